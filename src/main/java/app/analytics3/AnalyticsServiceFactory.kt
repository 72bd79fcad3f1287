package app.analytics3

import analytics.events.AnalyticsService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import settings.Settings
import storage.KeyValueStore

/**
 * Fails at resolution if any of Settings, EventTracker or KeyValueStore is missing from the
 * scope.
 */
val AnalyticsServiceFactory: (Scope, ParametersHolder) -> Any = { scope, _ ->
    val settings = scope.get<Settings>()
    val tracker = scope.get<EventTracker>()
    val metrics = scope.get<KeyValueStore>()
    AnalyticsService(settings, tracker, metrics)
}
