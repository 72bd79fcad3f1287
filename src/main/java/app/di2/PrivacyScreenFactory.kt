/*
 * Builds a PrivacyAttributesViewModel from a CredentialInfo and a CredentialIdentifier supplied by
 * the caller, plus AppFeatures and DocumentDetailsUseCase resolved from the scope.
 */
package app.di2

import app.credentials.cancel.DocumentDetailsUseCase
import app.documents.listeners.CredentialInfo
import app.features.AppFeatures
import app.wallet.config.CredentialIdentifier
import com.dramevik.mobileid.ui.main.privacy.PrivacyAttributesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PrivacyScreenFactory : Function2<Scope, ParametersHolder, PrivacyAttributesViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PrivacyAttributesViewModel {
        val credentialBaseInfo = parameters.get<CredentialInfo>(0)
        val credentialIdentifier = parameters.get<CredentialIdentifier>(1)
        val appFeatures = scope.get<AppFeatures>()
        val getPrivacyFilterVisibilityUseCase = scope.get<DocumentDetailsUseCase>()
        // The constructor takes the use case before the features, the reverse of the order in
        // which they are resolved above.
        return PrivacyAttributesViewModel(credentialBaseInfo, credentialIdentifier, getPrivacyFilterVisibilityUseCase, appFeatures)
    }
}
