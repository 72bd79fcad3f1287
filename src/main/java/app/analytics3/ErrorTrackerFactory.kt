/*
 * Builds an ErrorTracker from Settings, EventTracker and KeyValueStore resolved from the Koin
 * scope, passed in that constructor order; a missing binding fails resolution.
 */
package app.analytics3

import analytics.events.ErrorTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import settings.Settings
import storage.KeyValueStore

val ErrorTrackerFactory: (Scope, ParametersHolder) -> Any = { scope, _ ->
    val settings = scope.get<Settings>()
    val eventTracker = scope.get<EventTracker>()
    val firebaseTracker = scope.get<KeyValueStore>()
    ErrorTracker(settings, eventTracker, firebaseTracker)
}
