/*
 * Passes start, named-event and end reports straight to the wrapped AnalyticsService, adding no
 * logic or state of its own.
 */
package analytics.events

class EnrollmentAnalyticsReporter(private val enrollmentAnalyticsEvent: AnalyticsService) {

    fun reportStart() {
        enrollmentAnalyticsEvent.sendStart()
    }

    fun reportEvent(event: String) {
        enrollmentAnalyticsEvent.sendEvent(event)
    }

    fun reportEnd() {
        enrollmentAnalyticsEvent.sendEnd()
    }
}
