/*
 * Koin factory that builds CaptureMetrics from two scoped lookups, leaving the parameters unused.
 */
package sdk.internal

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ServiceFactoryA: Function2<Scope, ParametersHolder, Any> by {
        scope, params -> CaptureMetrics(scope.get(), scope.get())
}
