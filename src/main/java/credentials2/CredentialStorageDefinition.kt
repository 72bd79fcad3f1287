package credentials2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition that passes a single scope-resolved dependency to CredentialCache.
 */
object CredentialStorageDefinition : (Scope, ParametersHolder) -> CredentialCache {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CredentialCache {
        return CredentialCache(scope.get())
    }
}
