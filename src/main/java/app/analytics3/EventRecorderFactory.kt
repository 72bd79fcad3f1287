package app.analytics3

import analytics.events.EventRecorder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import settings.Settings

/**
 * Returns Any, so the caller must bind the result to a type; Settings must be resolvable in
 * scope.
 */
val EventRecorderFactory: (Scope, ParametersHolder) -> Any = {
    scope, _ ->
    val settings = scope.get<Settings>()
    val tracker = scope.get<EventTracker>()
    EventRecorder(settings, tracker)
}
