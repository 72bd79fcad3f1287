/*
 * Creates the module's single EventTracker once, from a digest of the context resolved for the
 * scope.
 */
package app.analytics3

import appcontext.ContextProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val SessionDataFactory: (Scope, ParametersHolder) -> EventTracker = {
    scope, _ ->
    val provider = ContextProvider.context(scope)
    CaptureBase(Digests.digest(provider))
}
