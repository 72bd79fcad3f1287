package credentials2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.keys.KeyManager

object GenerateNewAuthKeyUseCaseFactory : (Scope, ParametersHolder) -> GenerateNewAuthKeyUseCase {
    /**
     * Each call builds a new use case with the scope's KeyManager.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): GenerateNewAuthKeyUseCase {
        return GenerateNewAuthKeyUseCase(p1.get(KeyManager::class, null, null))
    }
}
