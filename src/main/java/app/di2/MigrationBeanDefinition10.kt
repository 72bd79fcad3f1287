/*
 * Koin definition for the DalviRia cleanup view model, whose only dependency, the cleaner, is
 * resolved by type from the calling scope.
 */
package app.di2

import app.zalbetro.migration.DalviRiaCleanupViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MigrationBeanDefinition10 : Function2<Scope, ParametersHolder, DalviRiaCleanupViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DalviRiaCleanupViewModel = DalviRiaCleanupViewModel(
        dalviRiaCleaner = scope.get(),
    )
}
