/*
 * Turns rotations read from a shared input channel into MovementEvent values. Each events call
 * launches a coroutine on the given dispatcher that takes the first rotation as a baseline, then
 * emits ROTATION or NOT_MOVING for each later one and pauses after each send. Output is conflated,
 * so a slow consumer sees only the newest event.
 */
package com.dramevik.facecapturesdk

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.delay
import kotlin.math.abs

/**
 * Movement Producer class to send a sequence of rotation events.
 */
class MovementProducer(
    private val channel: Channel<Vector3Base.Vector3>,
    private val dispatcher: CoroutineDispatcher
) : EventSource {

    private val delayMillis: Long = 300

    override fun events(): ReceiveChannel<MovementEvent> = produceMovements()

    private fun produceMovements(): ReceiveChannel<MovementEvent> =
        CoroutineScope(dispatcher).produce(capacity = Channel.CONFLATED) {
            // Empty channel check
            if (this@MovementProducer.channel.isClosedForSend && this@MovementProducer.channel.isClosedForReceive)
                // Returns with no events only when the input is both closed and drained.
                return@produce
            val initialRotation = this@MovementProducer.channel.receive()
            var prevRotation = initialRotation
            var prevROIRotation = initialRotation

            for (currRotation in this@MovementProducer.channel) {
                val moveEntered = exceedsThreshold(prevRotation, currRotation, 10f)
                // Catches slow drift: if x rises by 8 per sample (0, 8, 16, 24, 32), no single
                // step reaches 10, but 32 against the reference 0 passes 25, so the fifth sample
                // raises ROTATION.
                val deltaROIExceedsThreshold = exceedsThreshold(prevROIRotation, currRotation, 25f)
                if (moveEntered || deltaROIExceedsThreshold) {
                    this.send(MovementEvent.ROTATION)
                    // Resets the drift reference only when movement is reported.
                    prevROIRotation = currRotation
                }
                else {
                    this.send(MovementEvent.NOT_MOVING)
                }
                prevRotation = currRotation
                delay(delayMillis)
            }
        }

    companion object {
        /**
         * Returns true if any axis of b differs from a by at least the given threshold
         */
        @JvmStatic
        fun exceedsThreshold(a: Vector3Base.Vector3, b: Vector3Base.Vector3, threshold: Float): Boolean {
            return compareRotations(a, b, threshold)
        }

        private fun compareRotations(
            rotationA: Vector3Base.Vector3,
            rotationB: Vector3Base.Vector3,
            threshold: Float
        ): Boolean {
            val deltaX = abs(rotationB.x - rotationA.x)
            val deltaY = abs(rotationB.y - rotationA.y)
            val deltaZ = abs(rotationB.z - rotationA.z)

            // The test is inclusive and per axis, so a delta of exactly the threshold counts.
            return deltaX >= threshold || deltaY >= threshold || deltaZ >= threshold
        }
    }
}
