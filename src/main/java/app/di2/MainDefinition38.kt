/*
 * Koin definition that assembles a PrivacyContextConfigurationCache from the scope's KeyValueStore
 * and ConfigConverter. Parameters passed at resolution time are not used.
 */
package app.di2

import app.privacy.context.ConfigConverter
import app.privacy.context.PrivacyContextConfigurationCache
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import storage.KeyValueStore

/**
 * Definition of [PrivacyContextConfigurationCache] in the main module.
 */
object MainDefinition38 : (Scope, ParametersHolder) -> PrivacyContextConfigurationCache {

    override fun invoke(scope: Scope, params: ParametersHolder): PrivacyContextConfigurationCache {
        // Both lookups throw if their type is not declared in the resolving scope.
        return PrivacyContextConfigurationCache(
            cache = scope.get(KeyValueStore::class),
            converter = scope.get(ConfigConverter::class)
        )
    }
}
