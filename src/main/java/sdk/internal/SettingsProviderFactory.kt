package sdk.internal

import app.config5.SettingsProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * ConfigurationModuleInit's SettingsProvider definition: ConfigurationFactory's first variant, the
 * VersionProvider built from the scope's Android context and the configuration the app hands the SDK.
 */
internal object SettingsProviderFactory {
    @Suppress("UNCHECKED_CAST")
    val instance = ConfigurationFactory.VERSION_PROVIDER as (Scope, ParametersHolder) -> SettingsProvider
}
