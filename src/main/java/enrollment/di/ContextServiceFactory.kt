/*
 * Builds an EnrollmentNavigator that uses the first injected parameter as its context and takes
 * the engine and events launcher from the scope.
 */
package enrollment.di

import enrollment.EnrollmentNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ContextServiceFactory = { scope: Scope, params: ParametersHolder ->
    EnrollmentNavigator(
        context = params.get(0),
        ipvEngine = scope.get(),
        eventsLauncher = scope.get()
    )
}
