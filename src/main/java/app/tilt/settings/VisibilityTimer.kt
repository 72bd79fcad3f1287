/*
 * Stores show and hide callbacks, a fixed duration of 1000 ms and a tap state that starts at
 * NO_TAPPED.
 */
package app.tilt.settings

import java.util.concurrent.TimeUnit
import tapping.TapState

class VisibilityTimer(
    val showListener: () -> Unit,
    val hideListener: () -> Unit
) {
    val durationMillis = TimeUnit.SECONDS.toMillis(1)
    var tapState = TapState.NO_TAPPED
}
