/*
 * Internal Koin factory that builds the configuration cache from the scope's KeyValueStore and
 * ConfigConverter.
 */
package app.privacy.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.privacy.context.ConfigConverter
import shareid.configuration.ShareIdConfigurationCache
import storage.KeyValueStore

internal object ConfigurationCacheFactory: (Scope, ParametersHolder) -> ShareIdConfigurationCache {
    override fun invoke(scope: Scope, p2: ParametersHolder): ShareIdConfigurationCache {
        // scope.get throws if no KeyValueStore definition can be resolved here, so that definition
        // must be registered wherever this factory runs.
        val storage = scope.get<KeyValueStore>()
        val configConverter = scope.get<ConfigConverter>()
        return ShareIdConfigurationCache(storage, configConverter)
    }
}
