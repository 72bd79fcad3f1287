package sdk.internal

import app.analytics.AnalyticsTracker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner

/** The SDK's analytics binding: the host app's tracker, handed in through SdkConfig, joins the group. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsBindingFactoryTest {

    private class Recorder : AnalyticsTracker {
        val calls = mutableListOf<String>()
        override fun tagScreen(screenName: String) { calls += "screen:$screenName" }
        override fun setScreenDimension(value: String) { calls += "dimension:$value" }
        override fun tagEvent(eventName: String, attributes: Map<String, String>) { calls += "event:$eventName$attributes" }
    }

    @Test
    fun hostTrackerGetsScreensAndEventsButNoDimension() {
        val host = Recorder()
        val scope = koinApplication { }.koin.createScope("analytics", named("analytics"))
        val tracker = AnalyticsBindingFactory(SdkConfig(EventTrackerAdapter(host), true))
            .invoke(scope, parametersOf()) as AnalyticsTracker

        tracker.tagScreen("Home")
        tracker.setScreenDimension("large")
        tracker.tagEvent("Shared", mapOf("count" to "2"))

        assertEquals(listOf("screen:Home", "event:Shared{count=2}"), host.calls)
    }
}
