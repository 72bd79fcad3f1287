/*
 * Abstracts looking up a key-value store by its name for callers.
 */
package cache

import storage.KeyValueStore

interface CacheFactory {
    fun findCache(name: String): KeyValueStore
}
