/*
 * Koin definition that creates a BiometricsConfigStore over the cache of the scope's
 * EnrollmentCacheHolder, leaving the supplied parameters unused.
 */
package enrollment.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import registration.BiometricsConfigStore

object ClientFactory : (Scope, ParametersHolder) -> BiometricsConfigStore {
    override fun invoke(scope: Scope, p: ParametersHolder): BiometricsConfigStore =
        BiometricsConfigStore(scope.get<registration.EnrollmentCacheHolder>().cache)
}
