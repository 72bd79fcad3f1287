package sdk.internal

import app.config5.SettingsProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** ConfigurationModuleInit's SettingsProvider definition: ConfigurationFactory's VersionProvider. */
internal object SettingsProviderFactory {
    val instance: (Scope, ParametersHolder) -> SettingsProvider = { scope, params ->
        ConfigurationFactory.VERSION_PROVIDER(scope, params) as SettingsProvider
    }
}
