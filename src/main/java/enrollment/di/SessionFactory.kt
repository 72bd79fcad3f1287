/*
 * Wraps the cache held by the scope's EnrollmentCacheHolder in a ConfigHolder. A new ConfigHolder
 * is built on every invoke, and injection parameters are ignored.
 */
package enrollment.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import registration.ConfigHolder
import registration.EnrollmentCacheHolder

internal object SessionFactory : (Scope, ParametersHolder) -> ConfigHolder {
    override fun invoke(scope: Scope, params: ParametersHolder): ConfigHolder {
        val cache: EnrollmentCacheHolder = scope.get()
        return ConfigHolder(cache.cache)
    }
}
