/*
 * Keeps a set of ID strings in a key-value store as one converted string under a single key. Reads
 * decode that string, or give an empty set when nothing is stored. Add and remove each read the
 * whole set, change a copy and write it back on the IO dispatcher while holding one mutex.
 */
package app.mid

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import storage.KeyValueStore

/**
 * Простое хранилище множества pending-экземпляров.
 *
 * Хранит одно значение по ключу "pendingCredentialsData"
 * — множество ID, преобразованное конвертером в строку.
 */
class PendingStatusStore(
    private val cache: KeyValueStore,
    private val converter: PendingItemsStore
) {

    /**
     * Serialises the read-modify-write in add and remove so concurrent updates through this
     * instance are not lost; plain reads do not take it.
     */
    private val mutex = Mutex()

    private fun saveCredentials(credentials: Set<String>) {
        cache.put("pendingCredentialsData", converter.toJson(credentials))
    }

    suspend fun getPendingCredentials(): Set<String> =
        withContext(Dispatchers.IO) {
            cache.get("pendingCredentialsData")
                ?.let { converter.fromJson(it) }
                ?: emptySet()
        }

    /**
     * Добавляет ID pending-экземпляра.
     * Если уже есть — ничего не делает.
     */
    suspend fun setPendingStatusFor(credentialId: String) =
        withContext(Dispatchers.IO) {
          mutex.withLock {
            val current = getPendingCredentials()

            // Returning here still releases the lock, because withLock unlocks in a finally block,
            // so a duplicate ID causes no write.
            if (credentialId in current) return@withContext

            saveCredentials(
                current.toMutableSet().apply { add(credentialId) }
            )
          }
        }

    /**
     * Удаляет ID pending-экземпляра.
     */
    suspend fun removePendingStatusFor(credentialId: String) =
        withContext(Dispatchers.IO) {
          mutex.withLock {
            val current = getPendingCredentials()

            if (credentialId !in current) return@withContext

            saveCredentials(
                current.toMutableSet().apply { remove(credentialId) }
            )
          }
        }
}
