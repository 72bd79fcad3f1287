/*
 * Creates a NoRenderDocumentDetailsViewModel from one String parameter and a CredentialsAdapter
 * resolved from the scope.
 */
package app.di2

import credentials.CredentialsAdapter
import com.dramevik.mobileid.ui.main.credentials.details.render.NoRenderDocumentDetailsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CredentialRenderFactory : (Scope, ParametersHolder) -> NoRenderDocumentDetailsViewModel {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): NoRenderDocumentDetailsViewModel {
        // The caller must pass this String as the first parameter, at index 0.
        val s = parameters.get<String>(0)
        val credentialsAdapter = scope.get<CredentialsAdapter>()
        return NoRenderDocumentDetailsViewModel(s, credentialsAdapter)
    }
}
