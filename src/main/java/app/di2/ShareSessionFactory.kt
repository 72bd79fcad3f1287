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
        // Three positional parameters are expected: credential info at index 0, document type at 1,
        // jurisdiction id at 2. AppFeatures is built fresh on each call from a scope value rather
        // than resolved as a binding.
        val tokenHolder = parameters.get<CredentialInfo>(0)
        val documentType = parameters.get<String>(1)
        val jurisdictionId = parameters.get<String>(2)
        return CredentialViewModel(
            appFeatures = AppFeatures(scope.get()),
            expirationChecker = scope.get(),
            serverTimestampStore = scope.get(),
            credential = tokenHolder,
            shareIdConfigurationProvider = scope.get(),
            fullInformationContextUseCase = scope.get(),
            documentType = documentType,
            jurisdictionId = jurisdictionId,
            credentialsAdapter = scope.get()
        )
    }
}
