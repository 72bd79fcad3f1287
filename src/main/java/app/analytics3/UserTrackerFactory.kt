/*
 * Builds a ServiceTypeC from the scope's Settings, EventTracker and KeyValueStore, in that
 * constructor order; any missing binding fails resolution.
 */
package app.analytics3

import analytics.events.ServiceTypeC
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import settings.Settings
import storage.KeyValueStore

val UserTrackerFactory: (Scope, ParametersHolder) -> Any = { scope, _ ->
    val settings = scope.get<Settings>()
    val tracker = scope.get<EventTracker>()
    val prefs = scope.get<KeyValueStore>()
    ServiceTypeC(settings, tracker, prefs)
}
