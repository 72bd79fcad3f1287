package enrollment.di

import registration.EnrollmentUseCases
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Assembles the use cases from scope singletons; resolution fails if any one is unregistered.
 */
val LifecycleFinalFactory = { scope: Scope, _: ParametersHolder ->

    EnrollmentUseCases(
        configRepository = scope.get(),
        restoreUseCase = scope.get(),
        requestBuilder = scope.get(),
        restartEnrollment = scope.get()
    )
}
