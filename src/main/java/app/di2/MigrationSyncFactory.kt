/*
 * Builds a DalviRiaInProgressViewModel for Koin from Settings, ResourcesProvider and a
 * MigrationDataSource resolved in the scope.
 */
package app.di2

import lg.MigrationDataSource
import lg.DalviRiaInProgressViewModel
import app.navigation6.ResourcesProvider
import settings.Settings
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MigrationSyncFactory : Function2<Scope, ParametersHolder, DalviRiaInProgressViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): DalviRiaInProgressViewModel {
        // The ResourcesProvider goes to the resourceProvider argument, and params are unused.
        return DalviRiaInProgressViewModel(
            settings = scope.get<Settings>(),
            resourceProvider = scope.get<ResourcesProvider>(),
            dataSource = scope.get<MigrationDataSource>(),
        )
    }
}
