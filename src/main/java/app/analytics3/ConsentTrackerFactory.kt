/*
 * Builds a ConsentTracker from Settings, EventTracker and KeyValueStore resolved from the Koin
 * scope; resolution fails if any of the three is unregistered.
 */
package app.analytics3

import analytics.events.ConsentTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import settings.Settings
import storage.KeyValueStore

val ConsentTrackerFactory: (Scope, ParametersHolder) -> Any = { scope, _ ->
    val settings = scope.get<Settings>()
    val tracker = scope.get<EventTracker>()
    val storage = scope.get<KeyValueStore>()
    ConsentTracker(settings, tracker, storage)
}
