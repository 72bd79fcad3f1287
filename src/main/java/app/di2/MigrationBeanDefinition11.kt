package app.di2

import dalviria.finished.DalviRiaFinishedViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for the migration-finished view model; all five dependencies must be registered,
 * or resolution fails.
 */
object MigrationBeanDefinition11 : Function2<Scope, ParametersHolder, DalviRiaFinishedViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): DalviRiaFinishedViewModel = DalviRiaFinishedViewModel(
        settings = p1.get(),
        resourcesProvider = p1.get(),
        credentialsAdapter = p1.get(),
        biometricService = p1.get(),
        navigationForegroundLifecycleListener = p1.get(),
    )
}
