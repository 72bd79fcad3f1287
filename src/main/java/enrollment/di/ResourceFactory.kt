/*
 * Koin definition creating a MinutiaeStore over the cache of the scope's EnrollmentCacheHolder,
 * ignoring any passed parameters.
 */
package enrollment.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import registration.EnrollmentCacheHolder
import registration.MinutiaeStore

object ResourceFactory : (Scope, ParametersHolder) -> MinutiaeStore {
    override fun invoke(scope: Scope, p: ParametersHolder): MinutiaeStore =
        MinutiaeStore(scope.get<EnrollmentCacheHolder>().cache)
}
