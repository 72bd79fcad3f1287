package analytics.events

import app.analytics3.EventTracker
import settings.Settings

/** Builds an analytics request (name and properties) and tags it on the event tracker. */
object EventBuilder {

    class AnalyticsRequestBuilder(
        private val settings: Settings,
        private val analytics: EventTracker,
        val eventName: String,
    ) {
        val properties = LinkedHashMap<String, String>()

        fun setDuration(duration: Long) = apply { properties["Duration"] = duration.toString() }

        fun setRetries(retries: Int) = apply { properties["Retries"] = retries.toString() }

        fun setError(code: Int, message: String?) = apply {
            properties["Error Code"] = code.toString()
            message?.let { properties["Error Message"] = it }
        }

        /** The properties every request carries: the app's version and jurisdiction. */
        fun applyDefaults() = apply {
            properties["App Version"] = settings.version
            properties["Jurisdiction"] = settings.jurisdictionName
        }

        fun send() = analytics.tagEvent(eventName, properties.toMap())
    }
}
