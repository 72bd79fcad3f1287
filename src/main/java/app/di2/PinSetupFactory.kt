/*
 * Creates an IxsaLorContext from scoped resources provider, settings and PIN storage, ignoring
 * injection parameters.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ixsalor.IxsaLorContext

val PinSetupFactory: (Scope, ParametersHolder) -> IxsaLorContext = { scope, _ ->
    IxsaLorContext(resourcesProvider = scope.get(), settings = scope.get(), pinStorage = scope.get())
}
