/*
 * Creates an EnrollmentWaysViewModel whose enrollment flow comes from the caller's first injection
 * parameter, while resources, enrollment methods and controller are resolved from the Koin scope.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import zendezo.EnrollmentWaysViewModel

val PreenrollmentFlowFactory: (Scope, ParametersHolder) -> EnrollmentWaysViewModel = { scope, params ->
    EnrollmentWaysViewModel(
        // first injection parameter
        enrollmentFlow = params.component1(),
        resourcesProvider = scope.get(),
        enrollmentMethods = scope.get(),
        enrollmentController = scope.get()
    )
}
