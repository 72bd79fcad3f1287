/*
 * Passes each call to every tracker in list order, so one caller can feed several sinks. An empty
 * list makes every call a no-op, and an exception from one tracker stops the calls to the trackers
 * after it.
 */
package app.analytics

class TrackerGroup(private val trackers: List<AnalyticsTracker>): AnalyticsTracker {
    override fun tagScreen(screenName: String) {
        trackers.forEach {
            it.tagScreen(screenName)
        }
    }

    override fun setScreenDimension(value: String) {
        trackers.forEach {
            it.setScreenDimension(value)
        }
    }

    override fun tagEvent(eventName: String, attributes: Map<String, String>) {
        trackers.forEach {
            it.tagEvent(eventName, attributes)
        }
    }
}
