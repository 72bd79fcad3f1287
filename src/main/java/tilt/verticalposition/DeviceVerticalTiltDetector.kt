/*
 * Reads vertical positions from a tilt strategy built on the rotation provider and hands each one
 * to the callback from a background coroutine.
 */
package tilt.verticalposition

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

class DeviceVerticalTiltDetector(val rotationProvider: SoftwareRotationProvider) {

    companion object

    private val scope = CoroutineScope(Dispatchers.Default)

    var started = false

    fun start(callback: ((VerticalPosition) -> Unit)) {
        // Only the first call starts reading; later calls and their callbacks are ignored.
        if (!started) {
            started = true
            scope.launch {
                val strategyList = listOf(TiltStrategy(rotationProvider.initialize(), 500L))
                strategyList.forEach { strategy ->
                    val channel = strategy.position()
                    // The callback runs on a default-dispatcher thread until the channel closes.
                    channel.consumeEach { callback(it) }
                }
            }
        }
    }
}
