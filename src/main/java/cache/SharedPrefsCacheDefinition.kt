/*
 * Koin definition for the shared_prefs_factory CacheFactory: a NamedStoreProvider like the
 * default, but held as a separate singleton.
 */
package cache

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import nfc.storage.NamedStoreProvider

object SharedPrefsCacheDefinition : Function2<Scope, ParametersHolder, CacheFactory> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CacheFactory {
        return NamedStoreProvider(scope.androidContext())
    }
}
