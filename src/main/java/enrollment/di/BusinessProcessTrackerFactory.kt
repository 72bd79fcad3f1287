/*
 * Koin definition that builds a BusinessProcessTracker on the cache held by the scope's
 * EnrollmentCacheHolder; any parameters passed in are ignored.
 */
package enrollment.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import registration.BusinessProcessTracker
import registration.EnrollmentCacheHolder

object BusinessProcessTrackerFactory : (Scope, ParametersHolder) -> BusinessProcessTracker {
    override fun invoke(scope: Scope, p: ParametersHolder): BusinessProcessTracker =
        BusinessProcessTracker(scope.get<EnrollmentCacheHolder>().cache)
}
