package app.analytics3

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import realid.SendApplicationVerificationTracker
import settings.Settings
import storage.KeyValueStore

/**
 * SendApplicationVerificationTracker comes from this package; its three dependencies must be registered in scope.
 */
val RouterFactory: (Scope, ParametersHolder) -> Any = { scope, _ ->
    val settings = scope.get<Settings>()
    val tracker = scope.get<EventTracker>()
    val store = scope.get<KeyValueStore>()
    SendApplicationVerificationTracker(settings, tracker, store)
}
