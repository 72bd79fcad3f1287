package enrollment.di

import registration.EnrollmentUseCases
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Assembles the use cases from scope singletons; resolution fails if any one is unregistered.
 */
val LifecycleFinalFactory = { scope: Scope, _: ParametersHolder ->

    // A Java constructor: (enrollmentDependencies, restoreByActivationToken, requestBuilder,
    // restartEnrollment), in this order.
    EnrollmentUseCases(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get()
    )
}
