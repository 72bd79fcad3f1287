/*
 * Koin factory building MeltaFenReceiver from a listeners registry and an events handler, both
 * resolved from the scope.
 */
package app.di2

import meltafen.MeltaFenReceiver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val notificationDefinition: (Scope, ParametersHolder) -> MeltaFenReceiver = { scope, _ ->
    MeltaFenReceiver(
        listenersRegistry = scope.get(),
        eventsHandler = scope.get()
    )
}
