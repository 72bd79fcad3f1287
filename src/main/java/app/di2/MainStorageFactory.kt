/*
 * Koin definition that builds the availability checker and hands it the scope, so the checker
 * resolves its own dependencies when it is constructed.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MainStorageFactory : Function2<Scope, ParametersHolder, CredentialAvailabilityChecker> {
    override fun invoke(scope: Scope, params: ParametersHolder): CredentialAvailabilityChecker {
        return CredentialAvailabilityChecker(scope)
    }
}
