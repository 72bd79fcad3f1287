/*
 * Builds an IsoSuccessViewModel from three positional call-site parameters and two services
 * resolved from the scope.
 */
package app.di2

import app.consent.IsoSuccessViewModel
import com.dramevik.mobileid.shareid.talverio.configuration.data.PrivacyContextType
import com.dramevik.mobileid.shareid.talverio.settings.AttributesSettingsCache
import talverio.provider.PrivacyProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConsentRequestFactory : (Scope, ParametersHolder) -> IsoSuccessViewModel {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): IsoSuccessViewModel {
        // The caller must pass the privacy context type first, then two strings. The constructor
        // takes these in a different order than they are read, with the services placed between
        // them.
        val enum = parameters.get<PrivacyContextType>(0)
        val firstText = parameters.get<String>(1)
        val secondText = parameters.get<String>(2)
        val privacyProvider = scope.get<PrivacyProvider>()
        val attributesSettingsCache = scope.get<AttributesSettingsCache>()
        return IsoSuccessViewModel(enum, privacyProvider, attributesSettingsCache, firstText, secondText)
    }
}
