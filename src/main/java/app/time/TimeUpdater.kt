package app.time

import kotlinx.coroutines.flow.Flow

/**
 * Brings the app's clock up to date, e.g. with the server's time.
 */
interface TimeUpdater {
    suspend fun updateTime()

    /** The clock's events; MainViewModel reloads the pending requests on each events.AppEvent.Update among them. */
    fun flow(): Flow<*>
}
