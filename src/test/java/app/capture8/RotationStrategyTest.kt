package app.capture8

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The phone counts as rotating on a 10-unit jump between readings, else as still. */
class RotationStrategyTest {

    private fun reading(x: Float) = SensorReading.Vector3(x, 0f, 0f)

    @Test
    fun aJumpOfTheThresholdIsAMove() {
        val strategy = RotationStrategy(Channel())

        assertTrue(strategy.hasMoved(reading(0f), reading(10f), 10f))
        assertFalse(strategy.hasMoved(reading(0f), reading(9.5f), 10f))
    }

    @Test
    fun readingsBecomeMovements() = runBlocking {
        val readings = Channel<SensorReading.Vector3>(Channel.UNLIMITED)
        listOf(0f, 5f, 30f).forEach { readings.send(reading(it)) }
        readings.close()

        val movements = RotationStrategy(readings).movements.toList()

        assertEquals(listOf(MovementType.NOT_MOVING, MovementType.ROTATION), movements)
    }
}
