package credentials2

import Wp.ParametersHolder
import Zp.Scope
import app.keys.KeyManager

object UseCaseFactory2 : (Scope, ParametersHolder) -> GenerateNewAuthKeyUseCase {
    /**
     * Each call builds a new use case with the scope's KeyManager.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): GenerateNewAuthKeyUseCase {
        return GenerateNewAuthKeyUseCase(p1.o(KeyManager::class, null, null))
    }
}
