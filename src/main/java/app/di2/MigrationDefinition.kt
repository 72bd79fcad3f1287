package app.di2

import dalviria.updatepin.DalviRiaUpdatePinViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val migrationDefinition: (Scope, ParametersHolder) -> DalviRiaUpdatePinViewModel = { scope, _ ->
    DalviRiaUpdatePinViewModel(
        resourceProvider = scope.get(),
        registeredSettings = scope.get(),
        pinStorage = scope.get(),
        connectivityNetworkMonitor = scope.get()
    )
}
