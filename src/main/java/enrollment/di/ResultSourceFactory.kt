/*
 * Builds a KeyStoreProvider for Koin from the cache exposed by the scope's EnrollmentCacheHolder,
 * the same holder that ProfileStoreFactory reads for EnrollmentCleaner.
 */
package enrollment.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import registration.EnrollmentCacheHolder
import registration.KeyStoreProvider

object ResultSourceFactory : Function2<Scope, ParametersHolder, KeyStoreProvider> {
    override fun invoke(scope: Scope, params: ParametersHolder): KeyStoreProvider {
        val enrollmentCacheHolder = scope.get<EnrollmentCacheHolder>()
        return KeyStoreProvider(
            enrollmentCache = enrollmentCacheHolder.cache
        )
    }
}
