/*
 * Persists PIN credentials, a failed-attempt counter and server time records in three separate
 * typed DataStores tied to the Context. The credential store backs the PinStorage read, save and
 * wait calls. The inner RetryCounter and ServerTimeStore wrap the other two stores. clear()
 * empties the credentials, then resets the counter and the timer in turn.
 */
package app.pin2

import android.content.Context
import androidx.datastore.core.DataStore
import app.logging.TaggedLogger
import app.store.createTypedDataStore
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class PinPreferencesDataStore(context: Context) : PinStorage {
    companion object {
        /**
         * Declaring these delegates on Context in the companion gives one store per file name. The
         * lambda supplies the value read before anything is written, here credentials with both
         * fields null.
         */
        private val Context.dataStore: DataStore<PinCredentials>
                by createTypedDataStore(
                    "_sec_ps_prefs_",
                    PinCredentials::class.java,
                    { PinCredentials(null, null) }
                )

        private val Context.retryDataStore: DataStore<PinAttemptCounter>
                by createTypedDataStore(
                    "_sec_prs_prefs_",
                    PinAttemptCounter::class.java,
                    { PinAttemptCounter(0) }
                )

        private val Context.serverTimeDataStore: DataStore<ServerTimeResponse>
                by createTypedDataStore(
                    "_sec_pst_prefs_",
                    ServerTimeResponse::class.java,
                    { ServerTimeResponse(0L) }
                )
    }

    private val log by TaggedLogger("PIN")
    private val dataStore: DataStore<PinCredentials> = context.dataStore
    private val retryDataStore: DataStore<PinAttemptCounter> = context.retryDataStore
    private val serverTimeDataStore: DataStore<ServerTimeResponse> = context.serverTimeDataStore
    val retry = RetryCounter()
    val serverTime = PinTimerSource(this)
    val ServerTimeDataStore = ServerTimeStore()

    override fun getPinConfig() = retry

    override fun getPinState() = serverTime

    override val pinLength: Int
        get() = runBlocking { readPin()?.length ?: 0 }

    override suspend fun hasPin(): Boolean = readPin() != null

    /**
     * Suspends until a PIN is stored.
     */
    override suspend fun awaitPinRequest() {
        PinDataFlow(dataStore.data).first { it != null }
    }

    inner class ServerTimeStore {
        suspend fun update(transform: suspend (ServerTimeResponse) -> ServerTimeResponse) =
            serverTimeDataStore.updateData(transform)

        fun serverTimeFlow(): Flow<ServerTimeResponse> = serverTimeDataStore.data
    }

    inner class RetryCounter {
        /**
         * Falls back to 0 when the flow ends without emitting; otherwise it returns the stored
         * counter, e.g. 3 after three increase() calls from zero.
         */
        suspend fun getRetryCount() = retryDataStore.data.firstOrNull()?.counter ?: 0

        suspend fun reset() {
            // Writes a fixed zero regardless of the current value.
            retryDataStore.updateData { PinAttemptCounter(0) }
        }

        suspend fun increase() {
            // The count is read inside updateData, so overlapping calls each store their own
            // increment.
            retryDataStore.updateData { PinAttemptCounter(it.counter + 1) }
        }
    }

    override suspend fun savePin(pin: PinCredential) {
        dataStore.updateData(SavePinContinuation(pin))
    }

    override suspend fun readPin(): PinCredential? {
        return PinDataFlow(dataStore.data).firstOrNull()
    }

    suspend fun clear() {
        // The three writes are separate transactions, so a failure after this one leaves the PIN
        // removed while the counter or timer keeps its old value.
        dataStore.updateData { PinCredentials(null, null) }
        retry.reset()
        serverTime.resetTimer()
    }
}
