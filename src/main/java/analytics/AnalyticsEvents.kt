package analytics

import app.analytics.AnalyticsTracker

/** The app's analytics events: a builder names the event and its properties, send() tags it. */
object AnalyticsEvents {

    open class AnalyticsEventBuilder(private val tracker: AnalyticsTracker, private val message: String) {
        private val properties = LinkedHashMap<String, String>()

        fun withDuration(duration: Long) = addProperty("duration", duration.toString())

        fun duration(duration: Long) = withDuration(duration)

        fun withAttempt(attempt: Int) = addProperty("attempt", attempt.toString())

        fun addProperty(key: String, value: String) = apply { properties[key] = value }

        /** When the event's session began (AnalyticsSession.startTime). */
        fun timestamp(time: Long) = addProperty("timestamp", time.toString())

        fun time(time: Long) = timestamp(time)

        /** The event's number in its session (AnalyticsSession.eventIndex). */
        fun sequence(index: Int) = addProperty("sequence", index.toString())

        fun step(index: Int) = sequence(index)

        /** The user the event is about; none is added for a null id. */
        fun withUserId(userId: String?) = apply { userId?.let { properties["userId"] = it } }

        /** The outcome the event tells of (true for an accepted request, false for a declined one). */
        fun withResult(result: Boolean) = addProperty("result", result.toString())

        /** The error that ended the action: its code and message, each added when given. */
        fun withError(code: String?, message: String?) = apply {
            code?.let { properties["errorCode"] = it }
            message?.let { properties["errorMessage"] = it }
        }

        /** The device the event comes from: platform, OS version and model. */
        fun withMetadata() = apply {
            properties["platform"] = "Android"
            properties["osVersion"] = android.os.Build.VERSION.RELEASE ?: ""
            properties["deviceModel"] = android.os.Build.MODEL ?: ""
        }

        fun build() = AnalyticsEvent(tracker, message, properties.toMap())

        /** Builds the event and tags it. */
        fun send() = build().send()
    }

    /** The builder under the name the phone binding screens use. */
    class Builder(tracker: AnalyticsTracker, message: String) : AnalyticsEventBuilder(tracker, message)

    class AnalyticsEvent(
        private val tracker: AnalyticsTracker,
        val name: String,
        val properties: Map<String, String>,
    ) {
        fun send() = tracker.tagEvent(name, properties)
    }
}
