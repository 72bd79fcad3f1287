/*
 * Converts a stream of rotation angles into VERTICAL or VERTICAL_TILT readings, one per angle
 * received. It uses a conflated producer on Dispatchers.Default, so slow consumers only see the
 * latest reading. A fixed delay after each reading throttles how fast the source is drained.
 */
package tilt.verticalposition

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.delay
import kotlin.math.abs

@ExperimentalCoroutinesApi
class TiltStrategy(
    private val rotationChannel: Channel<Position.Angles>,
    private val intervalDelay: Long
) : PositionProvider {
    override fun position(): ReceiveChannel<VerticalPosition> =
        CoroutineScope(Dispatchers.Default).produce(capacity = Channel.CONFLATED) {
            // If the source is already closed and emptied, the producer returns at once, which
            // closes the output.
            if (rotationChannel.isClosedForSend && rotationChannel.isClosedForReceive) return@produce
            for (rotation in rotationChannel) {
                // Only pitch counts: for example, a y angle of -35 gives a delta of 35, which
                // reaches the 30 threshold and reports a tilt.
                val delta = abs(ZERO_SCREEN_ORIENTATION - rotation.y)
                if (delta >= MIN_VERTICAL_TILT_DELTA_IN_DEGREES) send(VerticalPosition.VERTICAL_TILT)
                else send(VerticalPosition.VERTICAL)
                delay(intervalDelay)
            }
        }

    companion object {
        private const val MIN_VERTICAL_TILT_DELTA_IN_DEGREES = 30F
        private const val ZERO_SCREEN_ORIENTATION = 0F
    }
}
