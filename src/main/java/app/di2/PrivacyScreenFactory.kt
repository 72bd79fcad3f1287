package app.di2

import app.credentials.cancel.DocumentDetailsUseCase
import app.documents.listeners.CredentialInfo
import app.features.AppFeatures
import app.wallet.config.CredentialIdentifier
import com.dramevik.mobileid.ui.main.privacy.PrivacyAttributesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the view model from two caller parameters, CredentialInfo at index 0 and
 * CredentialIdentifier at index 1; other dependencies come from the scope.
 */
object PrivacyScreenFactory : Function2<Scope, ParametersHolder, PrivacyAttributesViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PrivacyAttributesViewModel {
        val a = p2.get<CredentialInfo>(0)
        val b = p2.get<CredentialIdentifier>(1)
        val c = p1.get<AppFeatures>()
        val d = p1.get<DocumentDetailsUseCase>()
        // Argument order differs from lookup order: the use case goes before the features.
        return PrivacyAttributesViewModel(a, b, d, c)
    }
}
