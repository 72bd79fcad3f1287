package consent

import cache.CacheFactory
import org.koin.core.scope.Scope
import storage.KeyValueStore

/**
 * Resolves the key-value stores that the Koin definitions hand to their classes: the default
 * store, and named ones opened through the registered [CacheFactory].
 */
object ConsentModuleHelper {
    fun keyValueStore(scope: Scope): KeyValueStore = scope.get()

    fun keyValueStore(scope: Scope, name: String): KeyValueStore = scope.get<CacheFactory>().findCache(name)
}
