/*
 * Koin definition that creates a SettingsPluginsProvider whose settings plugins are resolved by
 * type from the scope; parameters are ignored.
 */
package app.credentials.details

import app.credentials.cancel.SettingsPluginsProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DynamicColumnsDefinition : Function2<Scope, ParametersHolder, SettingsPluginsProvider> {
    override fun invoke(scope: Scope, params: ParametersHolder): SettingsPluginsProvider =
        SettingsPluginsProvider(
            settingsPlugins = scope.get(),
        )
}
