/*
 * Koin definition that creates an EnrollmentCacheHolder around the cache factory CacheModule
 * builds from the current scope. Several other definitions here read that holder's cache.
 */
package enrollment.di

import cache.CacheModule
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import registration.EnrollmentCacheHolder

object ConfigFactory : (Scope, ParametersHolder) -> EnrollmentCacheHolder {
    override fun invoke(scope: Scope, p: ParametersHolder): EnrollmentCacheHolder =
        EnrollmentCacheHolder(
            CacheModule.createCacheFactory(scope)
        )
}
