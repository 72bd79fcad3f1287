package credentials2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition that passes a single scope-resolved dependency to CredentialStorage.
 */
object CredentialStorageDefinition : (Scope, ParametersHolder) -> CredentialStorage {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CredentialStorage {
        return CredentialStorage(scope.get())
    }
}
