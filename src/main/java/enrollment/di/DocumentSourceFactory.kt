/*
 * Builds a MoreActivityLauncher for Koin, resolving both of its dependencies from the given scope
 * by the constructor's parameter types on each invocation.
 */
package enrollment.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import registration.MoreActivityLauncher

object DocumentSourceFactory : Function2<Scope, ParametersHolder, MoreActivityLauncher> {
    override fun invoke(scope: Scope, params: ParametersHolder): MoreActivityLauncher {
        return MoreActivityLauncher(
            launchGooglePlayFlowUseCase = scope.get(),
            errorReporter = scope.get()
        )
    }
}
