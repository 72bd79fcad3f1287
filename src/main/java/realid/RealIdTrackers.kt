/*
 * Builds every RealID tracker once from a single settings, analytics and cache trio and exposes
 * each as a property, so all module events share those dependencies. All trackers are created
 * eagerly during construction, in declaration order. reportEvent sends a screen event that has no
 * dedicated tracker.
 */
package realid

import app.analytics3.EventTracker
import settings.Settings
import storage.KeyValueStore
import tracking.AnalyticsRequest

class RealIdTrackers(val settings: Settings, val analytics: EventTracker, private val cache: KeyValueStore) {

    val preEnrollment: RealIdPreEnrollmentTracker =
        RealIdPreEnrollmentTracker(settings, analytics, cache)

    val phase: RealIdPhaseTracker =
        RealIdPhaseTracker(settings, analytics, cache)

    val flow: RealIdFlowTracker =
        RealIdFlowTracker(settings, analytics, cache)

    val documentScanning: RealIdDocumentScanningTracker =
        RealIdDocumentScanningTracker(settings, analytics, cache)

    val sendApplication: SendApplicationTrackers =
        SendApplicationTrackers(settings, analytics, cache)

    /**
     * Built with the same three dependencies as the public trackers, but visible only within the
     * module.
     */
    internal val consent: SurveyHandler =
        SurveyHandler(settings, analytics, cache)

    internal val enrollment: SignatureHandler =
        SignatureHandler(settings, analytics, cache)

    val timeOut: RealIdTimeOutTracker =
        RealIdTimeOutTracker(settings, analytics, cache)

    /** The time-out event's context, as the expiry screen names it. */
    val eventContext: RealIdTimeOutTracker get() = timeOut

    val microblink: RealIdMicroblinkTracker =
        RealIdMicroblinkTracker(settings, analytics, cache)

    /** Sends a screen event under its own name with its properties. */
    fun reportEvent(event: RealIdScreenEvent) {
        // The screen event's own name becomes the analytics event name. Its properties map is
        // copied in whole, so the caller supplies every key sent.
        AnalyticsRequest.Builder(settings, analytics, event.name).apply {
            setCache(cache)
            properties.putAll(event.properties)
        }.build().send()
    }

}
