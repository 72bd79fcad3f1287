package sdk.internal

import activation.AttributeStore
import app.analytics.AnalyticsTracker

/**
 * Wrapper for events passed to [AttributeStore].
 * @property tracker Main instance of event tracker
 */
internal class EventTrackerAdapter(
    private val tracker: AttributeStore
) : AnalyticsTracker {
    override fun tagScreen(name: String) {
        tracker.tagScreen(name)
    }

    /**
     * Identifiers are dropped on purpose; only screens and events reach the tracker.
     */
    override fun setIdentifier(name: String) {
        // Not forwarded to the tracker.
    }

    /**
     * Attributes are passed through unchanged.
     */
    override fun tagEvent(name: String, attributes: Map<String, String>) {
        tracker.tagEvent(name, attributes)
    }
}
