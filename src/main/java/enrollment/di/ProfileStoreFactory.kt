/*
 * Builds an EnrollmentCleaner for Koin from the cache held by the resolved EnrollmentCacheHolder,
 * with the MinutiaeStore serving as its key alias holder.
 */
package enrollment.di

import enrollment.EnrollmentCleaner
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import registration.EnrollmentCacheHolder
import registration.MinutiaeStore

object ProfileStoreFactory : Function2<Scope, ParametersHolder, EnrollmentCleaner> {
    override fun invoke(scope: Scope, params: ParametersHolder): EnrollmentCleaner {
        val enrollmentCacheHolder = scope.get<EnrollmentCacheHolder>()
        val minutiaeStore = scope.get<MinutiaeStore>()
        // The holder's cache property is read once here, so the cleaner keeps the cache object
        // that was exposed at construction time.
        return EnrollmentCleaner(
            cache = enrollmentCacheHolder.cache,
            enrollmentKeyAliasHolder = minutiaeStore
        )
    }
}
