/*
 * Builds a CredentialResolver for Koin by resolving both constructor arguments from the scope and
 * ignoring the parameters.
 */
package credentials2

import app.wallet2.CredentialResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ApiFactoryLambda : (Scope, ParametersHolder) -> CredentialResolver {
    override fun invoke(scope: Scope, params: ParametersHolder): CredentialResolver {
        return CredentialResolver(scope.get(), scope.get())
    }
}
