/*
 * Builds the auth-key rotation use case for Koin, taking three dependencies from the scope and
 * ignoring the parameters.
 */
package credentials2

import api.ApiClient
import execution.ApiGateway
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UseCaseFactoryLambda : (Scope, ParametersHolder) -> RotateAuthKeyInMidRepoUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): RotateAuthKeyInMidRepoUseCase {
        // Each call creates a fresh EmptyHolder and a fresh RetryGate-backed ApiGateway.
        return RotateAuthKeyInMidRepoUseCase(
            scope.get(),
            scope.get(),
            scope.get(),
            EmptyHolder(),
            ApiGateway(scope.get<ApiClient>(), RetryGate()),
        )
    }
}
