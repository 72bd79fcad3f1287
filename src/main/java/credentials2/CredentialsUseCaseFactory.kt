/*
 * Koin factory that builds a CredentialsUseCase from a CredentialResolver and a JsonParser taken
 * from the given scope. The parameters holder is not used.
 */
package credentials2

import json.JsonParser
import app.wallet2.CredentialResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CredentialsUseCaseFactory : (Scope, ParametersHolder) -> CredentialsUseCase {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CredentialsUseCase {
        val credentialResolver = scope.get<CredentialResolver>()
        val jsonParser = scope.get<JsonParser>()
        return CredentialsUseCase(credentialResolver, jsonParser)
    }
}
