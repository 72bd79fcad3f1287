/*
 * Koin definition that builds DalviRiaFinishedViewModel from five dependencies, each resolved by
 * its constructor parameter type; any parameters the caller passes are ignored.
 */
package app.di2

import dalviria.finished.DalviRiaFinishedViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MigrationBeanDefinition11 : Function2<Scope, ParametersHolder, DalviRiaFinishedViewModel> {
    /**
     * If any of the five has no definition in the graph, resolution throws here.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): DalviRiaFinishedViewModel = DalviRiaFinishedViewModel(
        settings = scope.get(),
        resourcesProvider = scope.get(),
        credentialsAdapter = scope.get(),
        biometricService = scope.get(),
        navigationForegroundLifecycleListener = scope.get(),
    )
}
