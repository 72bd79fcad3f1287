/*
 * Builds the engagement view model from two parameters supplied by the caller and four
 * dependencies resolved from the Koin scope.
 */
package app.di2

import app.documents.listeners.CredentialInfo
import iso.ui.IsoSessionViewModel
import com.dramevik.mobileid.shareid.iso.ui.engagement.EngagementViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class EngagementViewModelFactory : Function2<Scope, ParametersHolder, EngagementViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): EngagementViewModel {
        // Callers must pass the session view model at index 0 and the credential info at index 1.
        // A missing or wrongly typed parameter makes get fail before construction.
        val viewModel = parameters.get<IsoSessionViewModel>(0)
        val holder = parameters.get<CredentialInfo>(1)
        return EngagementViewModel(
            isoSessionViewModel = viewModel,
            resourcesProvider = scope.get(),
            credentialBaseInfo = holder,
            credentialsAdapter = scope.get(),
            credentialsProvider = scope.get(),
            midSdkIntegration = scope.get()
        )
    }
}
