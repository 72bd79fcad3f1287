package app.di2

import app.zalbetro.migration.DalviRiaCleanupViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for the cleanup view model; it ignores call parameters and pulls its cleaner
 * from the scope.
 */
object MigrationBeanDefinition10 : Function2<Scope, ParametersHolder, DalviRiaCleanupViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): DalviRiaCleanupViewModel = DalviRiaCleanupViewModel(
        dalviRiaCleaner = p1.get(),
    )
}
