/*
 * Koin factory that builds a StoreNewCredentialUseCase from the scope's CredentialWallet and
 * ValidateCredentialPackageUseCase, ignoring the passed parameters.
 */
package credentials2

import app.credential2.CredentialWallet
import credentials.StoreNewCredentialUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UseCaseFactory : (Scope, ParametersHolder) -> StoreNewCredentialUseCase {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): StoreNewCredentialUseCase =
        StoreNewCredentialUseCase(
            scope.get<CredentialWallet>(),
            scope.get<ValidateCredentialPackageUseCase>()
        )
}
