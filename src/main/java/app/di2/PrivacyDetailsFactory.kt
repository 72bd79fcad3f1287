/*
 * Builds PrivacyViews from a CredentialInfo supplied by the caller and the ResourcesProvider
 * resolved from the scope.
 */
package app.di2

import app.documents.listeners.CredentialInfo
import app.navigation6.ResourcesProvider
import com.dramevik.mobileid.ui.main.privacy.PrivacyViews
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PrivacyDetailsFactory : Function2<Scope, ParametersHolder, PrivacyViews> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PrivacyViews {
        // PrivacyFragmentFactory passes only the CredentialInfo when it resolves PrivacyViews, so
        // that value arrives here at index 0.
        val credentialBaseInfo = parameters.get<CredentialInfo>(0)
        val resourcesProvider = scope.get<ResourcesProvider>()
        return PrivacyViews(resourcesProvider, credentialBaseInfo)
    }
}
