/*
 * Builds a RestartEnrollment and resolves all four of its dependencies from the scope.
 */
package enrollment.di

import registration.RestartEnrollment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * No injection parameters are read.
 */
val LifecycleLightFactory = { scope: Scope, _: ParametersHolder ->
    RestartEnrollment(
        scenarioDependencies = scope.get(),
        navigator = scope.get(),
        analytics = scope.get(),
        settings = scope.get()
    )
}
