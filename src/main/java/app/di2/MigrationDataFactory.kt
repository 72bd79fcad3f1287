/*
 * Koin factory creating a DalviRiaInitializeProcessViewModel from the scope's Settings and
 * ResourcesProvider, with nothing read from params.
 */
package app.di2

import app.migration.zalbetro.DalviRiaInitializeProcessViewModel
import app.navigation6.ResourcesProvider
import settings.Settings
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MigrationDataFactory : Function2<Scope, ParametersHolder, DalviRiaInitializeProcessViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): DalviRiaInitializeProcessViewModel {
        // Each call builds a new instance, and whether Koin reuses it depends on how this factory
        // is registered.
        return DalviRiaInitializeProcessViewModel(
            settings = scope.get<Settings>(),
            resourcesProvider = scope.get<ResourcesProvider>(),
        )
    }
}
