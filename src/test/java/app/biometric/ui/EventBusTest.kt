package app.biometric.ui

import com.dramevik.capture.document.analytics.event.Event
import com.dramevik.capture.document.analytics.event.EventType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The capture analytics bus: events reach the sink under their type's name while it is on, and are dropped while off. */
class EventBusTest {

    private val stored = mutableListOf<Pair<String, Any>>()
    private var observed = 0

    private val sink = object : EventSink {
        override fun store(str: String, obj: Any) {
            stored += str to obj
        }

        override fun observe(action: Function0<Unit>, function1: Function1<in Throwable, Unit>) {
            observed++
            action()
        }

        override fun dispatch(selector: Int, vararg args: Any?): Any? = null
    }

    @After
    fun off() {
        EventBus.enabled = false
    }

    @Test
    fun eventsReachTheSinkOnlyWhileTheBusIsOn() {
        EventBus.listener = sink

        EventBus.log(Event(EventType.CAPTURE, "dropped"))
        EventBus.flush()
        assertTrue(stored.isEmpty())
        assertEquals(0, observed)

        EventBus.enabled = true
        EventBus.log(Event(EventType.REMOTE_CAPTURE, "sent"))
        EventBus.flush()

        assertEquals(listOf("REMOTE_CAPTURE" to ("sent" as Any)), stored)
        assertEquals(1, observed)
    }
}
