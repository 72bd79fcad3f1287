package app.analytics3

import analytics.events.EventRecorder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import settings.Settings2

/**
 * Returns Any, so the caller must bind the result to a type; Settings2 must be resolvable in
 * scope.
 */
val EventRecorderFactory: (Scope, ParametersHolder) -> Any = {
    scope, _ ->
    val settings = scope.get<Settings2>()
    val tracker = scope.get<EventTracker>()
    EventRecorder(settings, tracker)
}
