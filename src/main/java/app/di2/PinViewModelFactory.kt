/*
 * Creates a PinErrorFlow with its lock duration resolved from the Koin scope.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ixsalor.PinErrorFlow

val PinViewModelFactory: (Scope, ParametersHolder) -> PinErrorFlow = { scope, _ ->
    PinErrorFlow(pinLockDuration = scope.get())
}
