package app.analytics3

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import realid.AnalyticsRouter
import settings.Settings
import storage.KeyValueStore

/**
 * AnalyticsRouter comes from this package; its three dependencies must be registered in scope.
 */
val RouterFactory: (Scope, ParametersHolder) -> Any = { scope, _ ->
    val settings = scope.get<Settings>()
    val tracker = scope.get<EventTracker>()
    val store = scope.get<KeyValueStore>()
    AnalyticsRouter(settings, tracker, store)
}
