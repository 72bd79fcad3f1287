/*
 * Builds a NavigationViewModel for Koin from a NavigationCommand supplied by the caller plus
 * Settings and ResourcesProvider from the scope.
 */
package app.di2

import app.biometric.ui2.NavigationViewModel
import navigation.NavigationCommand
import app.navigation6.ResourcesProvider
import settings.Settings
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LocationSyncFactory : Function2<Scope, ParametersHolder, NavigationViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): NavigationViewModel {
        // Callers must pass a NavigationCommand as the first parameter, or component1 throws.
        return NavigationViewModel(
            // first injected parameter
            navigationCommand = params.component1<NavigationCommand>(),
            settings = scope.get<Settings>(),
            resourcesProvider = scope.get<ResourcesProvider>(),
        )
    }
}
