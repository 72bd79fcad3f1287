/*
 * Wraps the shared EventTracker in a new ApplicationStartedEvent on each resolution.
 */
package app.analytics3

import analytics.events.ApplicationStartedEvent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ProfileTrackerFactory: (Scope, ParametersHolder) -> Any = { scope, params ->
    val tracker = scope.get<EventTracker>()
    ApplicationStartedEvent(tracker)
}
