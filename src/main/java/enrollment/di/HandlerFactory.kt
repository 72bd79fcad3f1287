/*
 * Builds a RenbeTixHandler for Koin, resolving all seven constructor arguments from the scope by
 * inferred parameter type. These include the FinishRenbeTixUseCase and FetchIssuancePackageUseCase
 * that CredentialStoreFactory and ServiceBundleFactory construct, so both must be resolvable.
 */
package enrollment.di

import app.renbetix.RenbeTixHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object HandlerFactory : Function2<Scope, ParametersHolder, RenbeTixHandler> {
    override fun invoke(scope: Scope, params: ParametersHolder): RenbeTixHandler {
        return RenbeTixHandler(
            errorReporter = scope.get(),
            transitionUseCase = scope.get(),
            ipvEngine = scope.get(),
            fetchIssuancePackageUseCase = scope.get(),
            u2fRegistrationUseCase = scope.get(),
            finishRenbeTixUseCase = scope.get(),
            renbeTixFailureHandler = scope.get()
        )
    }
}
