/*
 * Returns a new NoOpStep on each call without touching the scope or the parameters.
 */
package enrollment.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import registration.NoOpStep

object EnrollmentStateFactory : Function2<Scope, ParametersHolder, NoOpStep> {

    override fun invoke(scope: Scope, params: ParametersHolder): NoOpStep {
        return NoOpStep()
    }
}
