package app.zalbetro.migration

import app.logging.TaggedLogger
import com.dramevik.mobileid.common.encryption.keystorage.KeyStorageImpl
import com.dramevik.mobileid.common.encryption.keystorage.KeyStorageStore
import com.dramevik.mobileid.ui.dalviria.ZalbeTroStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Handles cleanup of non-wallet migration data.
 */
class DalviRiaCleaner(
    private val zalbeTroStorage: ZalbeTroStorage,
    private val zalbeTroKeyStorage: KeyStorageStore,
) {
    private val log by TaggedLogger("DalviRia")

    /**
     * Performs cleanup of all non-wallet migration data.
     */
    suspend fun cleanup(): Unit =
        withContext(Dispatchers.IO) {
            // Only the logger is resolved here; no message is written
            log
            try {
                zalbeTroStorage.clear()

                (zalbeTroKeyStorage as KeyStorageImpl).removeKey(zalbeTroKeyStorage.passwordKey)
                (zalbeTroKeyStorage as KeyStorageImpl).removeKey(zalbeTroKeyStorage.storePasswordKey)
            } catch (e: Exception) {
                log
            }
        }
}
