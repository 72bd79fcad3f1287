/*
 * Builds a ServiceTypeE from Settings, EventTracker and KeyValueStore resolved from the Koin
 * scope; any missing binding fails resolution.
 */
package app.analytics3

import analytics.events.ServiceTypeE
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import settings.Settings
import storage.KeyValueStore

val SessionTrackerFactory: (Scope, ParametersHolder) -> Any = { scope, _ ->
    val settings = scope.get<Settings>()
    val tracker = scope.get<EventTracker>()
    val store = scope.get<KeyValueStore>()
    ServiceTypeE(settings, tracker, store)
}
