/*
 * Koin factory that builds UpdateCredentialPackageUseCase. It takes the store, the validator and
 * the key manager from the scope and ignores any passed parameters.
 */
package credentials2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UpdateCredentialPackageUseCaseFactory : (Scope, ParametersHolder?) -> UpdateCredentialPackageUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder?) = UpdateCredentialPackageUseCase(
            credentialStore = scope.get(),
            keyRotator = scope.get(),
            authKeyProvider = scope.get()
    )

}
