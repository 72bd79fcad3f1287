/*
 * Koin factory for DalviRiaUpdatePinViewModel, resolving resources, settings, PIN storage and the
 * network monitor from the scope by type; injection parameters go unused.
 */
package app.di2

import dalviria.updatepin.DalviRiaUpdatePinViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val migrationDefinition: (Scope, ParametersHolder) -> DalviRiaUpdatePinViewModel = { scope, _ ->
    DalviRiaUpdatePinViewModel(
        resourcesProvider = scope.get(),
        settings = scope.get(),
        pinStorage = scope.get(),
        networkMonitor = scope.get()
    )
}
