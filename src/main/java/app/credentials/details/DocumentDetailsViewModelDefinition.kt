/*
 * Definition for DocumentDetailsViewModel: the caller's credential info and identifier go straight
 * to the view model, the banner state flow is forwarded as a parameter to the details-information
 * use case, and every other dependency is resolved by type from the scope.
 */
package app.credentials.details

import banner.BannerState
import app.wallet.config.CredentialIdentifier
import kotlinx.coroutines.flow.StateFlow
import app.documents.listeners.CredentialInfo
import details.DocumentDetailsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

object DocumentDetailsViewModelDefinition : Function2<Scope, ParametersHolder, DocumentDetailsViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): DocumentDetailsViewModel {
        // Positional parameters: credential info, banner state flow, credential identifier
        val (info: CredentialInfo, bannerFlow: StateFlow<BannerState>, identifier: CredentialIdentifier) = params
        return DocumentDetailsViewModel(
            credentialBaseInfo = info,
            credentialIdentifier = identifier,
            credentialsAdapter = scope.get(),
            documentDetailsNavigator = scope.get(),
            documentDetailsLockoutHandler = scope.get(),
            getDocumentDetailsInformationUseCase = scope.get { parametersOf(bannerFlow) },
            getRealIDStateUseCase = scope.get(),
            getPrivacyFilterVisibilityUseCase = scope.get(),
            getSingleCredentialModePluginUseCase = scope.get(),
        )
    }
}
