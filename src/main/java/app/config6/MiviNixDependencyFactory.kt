package app.config6

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import settings.Settings
import ui.settings.SettingsViewModel as SampleViewModel

internal object MiviNixDependencyFactory : (Scope, ParametersHolder) -> SampleViewModel {
    /**
     * Resolves Settings from the scope on each call; the parameters are not used.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SampleViewModel = SampleViewModel(scope.get<Settings>())
}
