/*
 * Koin factory that assembles a CredentialIssuer, resolving each of its eight dependencies by type
 * from the calling scope.
 */
package credentials2

import app.credentials.update.CredentialIssuer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CredentialUpdateDefinition : (Scope, ParametersHolder) -> CredentialIssuer {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CredentialIssuer {
        // Only credentialRemover is resolved with DefaultProvider as parameters, so its definition
        // receives them; the others get none.
        return CredentialIssuer(
            credentialWallet = scope.get(),
            keyManager = scope.get(),
            clientScope = scope.get(),
            tokenSigner = scope.get(),
            resolver = scope.get(),
            recordStore = scope.get(),
            jsonParser = scope.get(),
            credentialRemover = scope.get(parameters = DefaultProvider)
        )
    }
}
