/*
 * Builds a PerfTracker from scoped Settings, EventTracker and KeyValueStore; registered as a
 * factory, each request yields a new instance around the shared EventTracker.
 */
package app.analytics3

import analytics.events.PerfTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import settings.Settings
import storage.KeyValueStore

val PerfTrackerFactory: (Scope, ParametersHolder) -> Any = { scope, _ ->
    val settings = scope.get<Settings>()
    val eventTracker = scope.get<EventTracker>()
    val firebasePerfTracker = scope.get<KeyValueStore>()
    PerfTracker(settings, eventTracker, firebasePerfTracker)
}
