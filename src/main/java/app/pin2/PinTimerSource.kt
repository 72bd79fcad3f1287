/*
 * Backs PIN backoff with the server-time store: delay records timeMillis through updateLastAttempt
 * instead of waiting, and resetTimer clears it.
 */
package app.pin2

import kotlinx.coroutines.flow.firstOrNull

class PinTimerSource(private val store: PinPreferencesDataStore) : BackoffDelay {
    override suspend fun delay(timeMillis: Long) {
        store.ServerTimeDataStore.update(updateLastAttempt(timeMillis))
    }

    suspend fun currentValue(): Long {
        val response = store.ServerTimeDataStore.serverTimeFlow().firstOrNull()
        // Yields 0 when no server time is stored yet.
        return response?.serverTime ?: 0L
    }

    suspend fun resetTimer() {
        store.ServerTimeDataStore.update(ServerTimeClearContinuation())
    }

}
