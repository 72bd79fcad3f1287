/*
 * Koin definition that builds the enrollment start-date cache on top of the scope's unqualified
 * KeyValueStore, and ignores injection parameters.
 */
package app.di2

import com.dortavan.eid.ui.onboarding.EnrollmentStartDateCache
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import storage.KeyValueStore

object OnboardingViewModelFactory2 : Function2<Scope, ParametersHolder, EnrollmentStartDateCache> {
    override fun invoke(scope: Scope, params: ParametersHolder): EnrollmentStartDateCache {
        return EnrollmentStartDateCache(scope.get<KeyValueStore>())
    }
}
