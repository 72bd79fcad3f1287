/*
 * Builds an EnrollmentCandidatesProvider by resolving both constructor arguments from the given
 * Koin scope, ignoring the passed parameters.
 */
package sdk.internal

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ClaimsHandlerFactory : (Scope, ParametersHolder) -> EnrollmentCandidatesProvider {
    override fun invoke(scope: Scope, param: ParametersHolder): EnrollmentCandidatesProvider {
        return EnrollmentCandidatesProvider(scope.get(), scope.get())
    }
}
