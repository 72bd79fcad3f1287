/*
 * Turns a channel of sensor vectors into a conflated channel of movement labels, one label per
 * received vector after the first. Each vector is compared with the previous one and with a
 * reference vector that only advances when ROTATION is sent, so slow drift is still reported once
 * it builds up. Each read of movements starts a new producer on Dispatchers.Default that consumes
 * the same rotations channel, and a slow reader sees only the newest label.
 */
package app.capture8

import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce

@ExperimentalCoroutinesApi
class RotationStrategy(val rotations: Channel<SensorReading.Vector3>) : RequestParser {
    val timeoutMillis = 300L

    override val movements: ReceiveChannel<MovementType>
        get() = CoroutineScope(Dispatchers.Default).produce(capacity = Channel.CONFLATED) {
            // When the source is already fully closed, the producer ends at once and readers get
            // an empty, closed channel.
            if (rotations.isClosedForSend && rotations.isClosedForReceive) return@produce

            // The first vector only seeds both baselines and yields no label; receive suspends
            // until it arrives.
            var lastRotation = rotations.receive()
            var referenceRotation = lastRotation
            for (rotation in rotations) {
                when {
                    // Either test suffices: a step of at least 10 on any axis, or a total of at
                    // least 25 from the reference. With x going 0, 8, 16, 24, 32, no step reaches
                    // 10, but 32 is 32 away from 0, so ROTATION is sent and the reference becomes
                    // 32.
                    hasMoved(lastRotation, rotation, 10.0f) || hasMoved(
                        referenceRotation,
                        rotation,
                        25.0f
                    ) -> {
                        send(MovementType.ROTATION)
                        referenceRotation = rotation
                    }

                    else -> send(MovementType.NOT_MOVING)
                }
                lastRotation = rotation
                // Pausing after every label caps the output at roughly one label per 300 ms.
                kotlinx.coroutines.delay(timeoutMillis) // Sampling rate
            }
        }


    /**
     * Whether any axis of the current point differs from the previous
     * point by at least the threshold.
     */
    fun hasMoved(
        previousPoint: SensorReading.Vector3, currentPoint: SensorReading.Vector3, threshold: Float
    ): Boolean {
        val dx = abs(currentPoint.accelX - previousPoint.accelX)
        val dy = abs(currentPoint.accelY - previousPoint.accelY)
        val dz = abs(currentPoint.accelZ - previousPoint.accelZ)

        // The comparison is inclusive and per axis, so dx exactly equal to the threshold counts as
        // movement.
        return dx >= threshold || dy >= threshold || dz >= threshold
    }

}
