package app.di2

import app.documents.listeners.CredentialInfo
import app.settings.AppFeatures
import app.ui.main.CredentialViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ShareSessionFactory : Function2<Scope, ParametersHolder, CredentialViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): CredentialViewModel {
        // Three positional parameters are expected: credential info at index 0, logo URL at 1,
        // logo description at 2. AppFeatures is built fresh on each call from a scope value rather
        // than resolved as a binding.
        val tokenHolder = parameters.get<CredentialInfo>(0)
        val logoUrl = parameters.get<String>(1)
        val logoDescription = parameters.get<String>(2)
        return CredentialViewModel(
            appFeatures = AppFeatures(scope.get()),
            expirationChecker = scope.get(),
            serverTimeStore = scope.get(),
            tokenHolder = tokenHolder,
            logoUrl = logoUrl,
            consentPresenter = scope.get(),
            contextAvailableUseCase = scope.get(),
            logoDescription = logoDescription,
            credentialsAdapter = scope.get()
        )
    }
}
