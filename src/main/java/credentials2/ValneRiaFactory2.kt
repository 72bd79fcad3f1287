/*
 * Koin factory that assembles a CredentialKeyRotator from a new UpdateAuthTtlUseCase and scoped
 * dependencies, resolving CredentialMsoUpdate with DirectKeySetParameters and ignoring the passed
 * parameters. The arguments are positional, so their order must match CredentialKeyRotator's
 * constructor.
 */
package credentials2

import app.credential2.CredentialWallet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import u2f.registration.U2fRegistrationUseCase

object ValneRiaFactory2 : (Scope, ParametersHolder) -> CredentialKeyRotator {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CredentialKeyRotator =
        CredentialKeyRotator(
            UpdateAuthTtlUseCase(),
            scope.get<GenerateNewAuthKeyUseCase>(),
            scope.get<RotateAuthKeyInMidRepoUseCase>(),
            scope.get<U2fRegistrationUseCase>(),
            scope.get<PostRotationUseCase>(),
            scope.get<CredentialMsoUpdate>(parameters = DirectKeySetParameters),
            scope.get<CredentialWallet>(),
        )
}
