package analytics

import app.analytics.AnalyticsTracker

/** The app's analytics events: a builder names the event and its properties, send() tags it. */
object AnalyticsEvents {

    class AnalyticsEventBuilder(private val tracker: AnalyticsTracker, private val message: String) {
        private val properties = LinkedHashMap<String, String>()

        fun withDuration(duration: Long) = addProperty("duration", duration.toString())

        fun duration(duration: Long) = withDuration(duration)

        fun withAttempt(attempt: Int) = addProperty("attempt", attempt.toString())

        fun addProperty(key: String, value: String) = apply { properties[key] = value }

        fun build() = AnalyticsEvent(tracker, message, properties.toMap())
    }

    class AnalyticsEvent(
        private val tracker: AnalyticsTracker,
        val name: String,
        val properties: Map<String, String>,
    ) {
        fun send() = tracker.tagEvent(name, properties)
    }
}
