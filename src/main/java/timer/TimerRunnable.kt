package timer

import app.tilt.settings.VisibilityTimer
import tapping.TapState

/**
 * The no-tap feedback timer's delayed follow-up, posted [VisibilityTimer.durationMillis] after the
 * feedback was shown. Step 1 ends the feedback: it is hidden, and the timer waits for the next
 * touch (NO_TAPPED) to show it again.
 */
class TimerRunnable(private val timer: VisibilityTimer, private val step: Int) : Runnable {
    override fun run() {
        when (step) {
            1 -> {
                timer.hideListener()
                timer.tapState = TapState.NO_TAPPED
            }
        }
    }
}
