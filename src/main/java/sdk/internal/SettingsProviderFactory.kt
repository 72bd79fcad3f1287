package sdk.internal

import app.config5.SettingsProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * ConfigurationModuleInit's SettingsProvider definition: the VersionProvider that
 * ConfigurationFactory's first variant builds, from the scope's Android context and the
 * configuration the app hands the SDK (ConfigurationFactory itself waits on its other variant's
 * DefaultConfiguration, which exists nowhere).
 */
internal object SettingsProviderFactory {
    val instance: (Scope, ParametersHolder) -> SettingsProvider = { scope, _ ->
        VersionProvider(context = scope.androidContext(), configuration = scope.get())
    }
}
