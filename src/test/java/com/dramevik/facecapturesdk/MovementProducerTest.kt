package com.dramevik.facecapturesdk

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test

/** The device movement check: rotations become ROTATION or NOT_MOVING events. */
class MovementProducerTest {

    @Test
    fun reportsAJumpAndASlowDrift() = runBlocking {
        val rotations = Channel<Vector3Base.Vector3>(Channel.UNLIMITED)
        val events = MovementProducer(rotations, Dispatchers.Default).events()
        suspend fun turnTo(x: Float): CaptureEvent2 {
            rotations.send(Vector3Base.Vector3(x, 0f, 0f))
            return withTimeout(5_000) { events.receive() }
        }
        rotations.send(Vector3Base.Vector3())
        assertEquals(CaptureEvent2.ROTATION, turnTo(12f))
        assertEquals(CaptureEvent2.NOT_MOVING, turnTo(13f))
        // steps under 10 add up from the last reported rotation until they reach 25
        assertEquals(CaptureEvent2.NOT_MOVING, turnTo(22f))
        assertEquals(CaptureEvent2.NOT_MOVING, turnTo(31f))
        assertEquals(CaptureEvent2.ROTATION, turnTo(38f))
        events.cancel()
    }
}
