/*
 * Builds a GenerateNewAuthKeyUseCase for Koin by resolving a KeyManager from the given scope with
 * no qualifier, ignoring the passed parameters.
 */
package credentials2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.keys.KeyManager

object GenerateNewAuthKeyUseCaseFactory : (Scope, ParametersHolder) -> GenerateNewAuthKeyUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GenerateNewAuthKeyUseCase {
        return GenerateNewAuthKeyUseCase(scope.get(KeyManager::class, null, null))
    }
}
