package app.analytics3

import com.localytics.androidx.Localytics

/**
 * The app's [EventTracker] (the Koin single that SessionDataFactory makes): hands events and screens on to the
 * analytics engine. [sessionDigest] is the digest of the context that the tracker was made for.
 */
class CaptureBase(val sessionDigest: String) : EventTracker {
    override fun logEvent(name: String) {
        Localytics.tagEvent(name, emptyMap())
    }

    override fun logScreen(name: String) {
        Localytics.tagScreen(name)
    }

    override fun tagEvent(name: String, properties: Map<String, String>) {
        Localytics.tagEvent(name, properties)
    }
}
