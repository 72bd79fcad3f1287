/*
 * Reads the push token from a dedicated "fcm_token" cache. The first time that cache is touched,
 * it copies any token left under the legacy key of the shared cache and then deletes it there.
 * getToken returns null when no token is stored, and requireToken throws instead.
 */
package device

import cache.CacheFactory
import app.log.TopicLogger
import storage.KeyValueStore

class FirebasePushTokenSource(
    cacheFactory: CacheFactory,
) : PushTokenSource {

    private val log by TopicLogger()

    /**
     * Lazy, so the migration runs only once per instance, on the first token read.
     */
    internal val storage by lazy {
        cacheFactory.findCache("fcm_token").apply {
            migrateIfNeeded(cacheFactory)
        }
    }

    override fun getToken(): String? {
        return storage.get(FIREBASE_TOKEN)
    }

    override fun requireToken(): String {
        val token = storage.get(FIREBASE_TOKEN) ?: run {
            throw RuntimeException("Push token not found!")
        }
        log.d { "Push token found" }
        return token
    }

    // Moves a token stored under the legacy key in the shared cache into this storage
    private fun KeyValueStore.migrateIfNeeded(cacheFactory: CacheFactory) {
        val legacyStorage = cacheFactory.findCache("CACHE_STORAGE")
        if (legacyStorage.contains(legacyTokenKey)) {
            // A token already in the new cache wins over the legacy one.
            if (get(FIREBASE_TOKEN) == null) {
                put(FIREBASE_TOKEN, legacyStorage.get(legacyTokenKey))
            }
            // Removed even when not copied, so later migrations find nothing to move.
            legacyStorage.remove(legacyTokenKey)
        }
    }

    private companion object {
        const val FIREBASE_TOKEN = "FIREBASE_TOKEN"

        const val legacyTokenKey = "GCM_TOKEN"
    }
}
