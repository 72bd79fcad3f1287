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
        suspend fun turnTo(x: Float): MovementEvent {
            rotations.send(Vector3Base.Vector3(x, 0f, 0f))
            return withTimeout(5_000) { events.receive() }
        }
        rotations.send(Vector3Base.Vector3())
        assertEquals(MovementEvent.ROTATION, turnTo(12f))
        assertEquals(MovementEvent.NOT_MOVING, turnTo(13f))
        // steps under 10 add up from the last reported rotation until they reach 25
        assertEquals(MovementEvent.NOT_MOVING, turnTo(22f))
        assertEquals(MovementEvent.NOT_MOVING, turnTo(31f))
        assertEquals(MovementEvent.ROTATION, turnTo(38f))
        events.cancel()
    }
}
