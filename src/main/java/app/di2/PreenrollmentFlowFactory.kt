package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import zendezo.EnrollmentWaysViewModel

/**
 * The caller must pass the flow as the first parameter; everything else comes from the scope.
 */
val PreenrollmentFlowFactory: (Scope, ParametersHolder) -> EnrollmentWaysViewModel = { scope, params ->
    EnrollmentWaysViewModel(
        // first injection parameter
        flow = params.component1(),
        resourceProvider = scope.get(),
        enrollmentMethods = scope.get(),
        preEnrollmentViewModel = scope.get()
    )
}
