/*
 * Koin factory that builds a ContextAwarePinManager from one scoped dependency, ignoring
 * parameters.
 */
package sdk.internal

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ContextAwarePinManagerFactory: Function2<Scope, ParametersHolder, Any> by {
    scope, params -> ContextAwarePinManager(scope.get())
}
