package analytics.events

import app.analytics3.EventTracker
import org.junit.Assert.assertEquals
import org.junit.Test
import settings.Settings
import storage.InMemoryStore

/** The enrollment's analytics reach the event tracker as the enrollment event with each step as its action. */
class AnalyticsServiceTest {
    @Test
    fun enrollmentStepsAreTaggedInOrder() {
        val sent = mutableListOf<Pair<String, Map<String, String>>>()
        val tracker = object : EventTracker {
            override fun logEvent(name: String) = Unit
            override fun logScreen(name: String) = Unit
            override fun tagEvent(name: String, properties: Map<String, String>) {
                sent += name to properties
            }
        }
        val reporter = EnrollmentAnalyticsReporter(AnalyticsService(Settings(), tracker, InMemoryStore()))

        reporter.reportStart()
        reporter.reportEvent("enrollmentSucceeded")
        reporter.reportEnd()

        assertEquals(
            listOf("Begin", "enrollmentSucceeded", "End").map { "Enrollment" to mapOf("Action" to it) },
            sent,
        )
    }
}
