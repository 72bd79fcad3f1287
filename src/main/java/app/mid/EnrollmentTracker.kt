package app.mid

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import storage.KeyValueStore

/**
 * Keeps the enrollment's flags (such as the user data flag) in the key-value store.
 */
class EnrollmentTracker(val store: KeyValueStore) {

    /** True once an enrollment has written the user data flag, so an empty wallet was cleared. */
    suspend fun isWalletCleared(): Boolean = withContext(Dispatchers.IO, UserDataGet(this)) != null

    /** Suspends until an enrollment has written the user data flag (at once when it already has). */
    suspend fun awaitEnrollment() {
        while (!isWalletCleared()) delay(FLAG_POLL_MILLIS)
    }

    private companion object {
        const val FLAG_POLL_MILLIS = 250L
    }
}
