package sdk.internal

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory that builds the enrollment Preparable (ReflectiveInvoker) from one scoped dependency; parameters are ignored.
 */
object EnrollmentFactory : Function2<Scope, ParametersHolder, Any> by {
    scope, params -> ReflectiveInvoker(scope.get())
}
