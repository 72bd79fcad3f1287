package app.analytics

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class TrackerGroupTest {
    private class Recorder(val fail: Boolean = false) : AnalyticsTracker {
        val calls = mutableListOf<String>()
        override fun tagScreen(screenName: String) { calls += "screen:$screenName" }
        override fun setScreenDimension(value: String) { calls += "dim:$value" }
        override fun tagEvent(eventName: String, attributes: Map<String, String>) {
            if (fail) throw IllegalStateException("down")
            calls += "event:$eventName$attributes"
        }
    }

    @Test
    fun everyTrackerGetsTheEventsInOrder() {
        val a = Recorder()
        val b = Recorder()
        val group = TrackerGroup(listOf(a, b))
        group.tagScreen("Inbox")
        group.tagEvent("Application started", mapOf("mode" to "MID_SDK"))
        val expected = listOf("screen:Inbox", "event:Application started{mode=MID_SDK}")
        assertEquals(expected, a.calls)
        assertEquals(expected, b.calls)
    }

    @Test
    fun aFailingTrackerStopsTheRest() {
        val after = Recorder()
        val group = TrackerGroup(listOf(Recorder(fail = true), after))
        try {
            group.tagEvent("Pin changed", emptyMap())
        } catch (expected: IllegalStateException) {
        }
        assertTrue(after.calls.isEmpty())
    }
}
