/*
 * Creates a fresh TimeoutEvents on every invocation; neither the scope nor the parameters are
 * read.
 */
package app.di2

import app.timeout.TimeoutEvents
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DefaultEmptyFactory : (Scope, ParametersHolder) -> TimeoutEvents {
    override fun invoke(scope: Scope, params: ParametersHolder): TimeoutEvents = TimeoutEvents()
}
