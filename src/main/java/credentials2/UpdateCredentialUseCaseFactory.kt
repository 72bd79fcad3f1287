/*
 * Koin factory that builds a ValidateCredentialPackageUseCase from the scope's credential store
 * and credential service. Any passed parameters are left unused.
 */
package credentials2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UpdateCredentialUseCaseFactory : (Scope, ParametersHolder?) -> ValidateCredentialPackageUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder?): ValidateCredentialPackageUseCase {
        return ValidateCredentialPackageUseCase(
                credentialStore = scope.get(),
                credentialService = scope.get()
        )
    }
}
