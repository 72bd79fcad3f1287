package sdk.internal

import app.analytics.AnalyticsTracker

/**
 * Wrapper for events passed to the host's [AnalyticsTracker].
 * @property tracker Main instance of event tracker
 */
internal class EventTrackerAdapter(
    private val tracker: AnalyticsTracker
) : AnalyticsTracker {
    override fun tagScreen(name: String) {
        tracker.tagScreen(name)
    }

    /**
     * Identifiers are dropped on purpose; only screens and events reach the tracker.
     */
    override fun setScreenDimension(name: String) {
        // Not forwarded to the tracker.
    }

    /**
     * Attributes are passed through unchanged.
     */
    override fun tagEvent(name: String, attributes: Map<String, String>) {
        tracker.tagEvent(name, attributes)
    }
}
