package app.time

/**
 * Brings the app's clock up to date, e.g. with the server's time.
 */
interface TimeUpdater {
    suspend fun updateTime()
}
