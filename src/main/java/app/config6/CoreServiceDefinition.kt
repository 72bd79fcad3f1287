package app.config6

import navigation3.SettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import settings.Settings

/**
 * Definition used for SettingsViewModel dependency
 */
object CoreServiceDefinition : Function2<Scope, ParametersHolder, SettingsViewModel> {
    /**
     * Builds a new SettingsViewModel per call; Settings must already be resolvable in the scope.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SettingsViewModel =
        SettingsViewModel(
            scope.get<Settings>()
        )
}
