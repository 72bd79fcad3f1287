package analytics

import app.analytics.AnalyticsTracker

/**
 * Helper class with logic to send start event.
 * @param analytics actual Analytics implementation.
 */
class AppStartTracker(@JvmField val analytics: AnalyticsTracker) {

    private companion object {
        const val APP_STARTED_EVENT = "Application started"
    }

    private fun sendAppStarted() {
        analytics.tagEvent(APP_STARTED_EVENT, emptyMap())
    }

    /**
     * Sends the start event under a fixed name with an empty attribute map, so each call produces
     * an identical event.
     */
    fun trackStart() {
        sendAppStarted()
    }
}
