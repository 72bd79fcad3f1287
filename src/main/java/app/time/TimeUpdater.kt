package app.time

import events.AppEvent
import kotlinx.coroutines.flow.Flow

/**
 * Brings the app's clock up to date, e.g. with the server's time.
 */
interface TimeUpdater {
    suspend fun updateTime()

    /** The clock's events: an [AppEvent.Update] each time the time was brought up to date (MainViewModel reloads then). */
    fun flow(): Flow<AppEvent>
}
