/*
 * Creates an IsoRequestViewModel from four positional parameters and two services resolved from
 * the scope.
 */
package app.di2

import app.request.RequestItemList
import com.dramevik.mobileid.shareid.talverio.configuration.data.PrivacyContextType
import com.dramevik.mobileid.shareid.talverio.settings.AttributesSettingsCache
import com.dramevik.mobileid.shareid.iso.ui.request.IsoRequestViewModel
import talverio.provider.PrivacyProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object IsoRequestFactory : (Scope, ParametersHolder) -> IsoRequestViewModel {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): IsoRequestViewModel {
        // The order here is item list at 0, privacy context type at 1, then two strings. This
        // differs from ConsentRequestFactory, where the context type comes first, so callers of
        // the two factories must order their parameters differently.
        val requestItemList = parameters.get<RequestItemList>(0)
        val enum = parameters.get<PrivacyContextType>(1)
        val firstText = parameters.get<String>(2)
        val secondText = parameters.get<String>(3)
        val attributesSettingsCache = scope.get<AttributesSettingsCache>()
        val privacyProvider = scope.get<PrivacyProvider>()
        return IsoRequestViewModel(requestItemList, attributesSettingsCache, privacyProvider, enum, firstText, secondText)
    }
}
