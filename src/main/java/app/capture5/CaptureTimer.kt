/*
 * Times out capture: an Android CountDownTimer runs once for the given seconds, then calls the
 * assignable onTimeout, with a state field guarding start and cancel.
 */
package app.capture5

import android.os.CountDownTimer

/**
 * Type containing capture timer logic responsible for timing-out the capture process.
 */
internal class CaptureTimer(
    timeUntilTimeoutSeconds: Int
) {
    /**
     * Seconds become Long milliseconds, so 30 gives 30000; ticks are ignored.
     */
    private val timer = object : CountDownTimer(
        timeUntilTimeoutSeconds * 1000L, INTERVAL_MILLIS) {
        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            this@CaptureTimer.onTimeout()
            state = CountdownState.FINISHED
        }
    }

    private var state = CountdownState.IDLE

    var onTimeout: () -> Unit = {}

    fun startTimer() {
        // After FINISHED the timer may be started again; only a running one is skipped.
        if (state != CountdownState.STARTED) {
            state = CountdownState.STARTED
            timer.start()
        }
    }

    fun setTimeoutSeconds(timeoutSeconds: Int) {
        // No-op.
    }

    fun cancelTimer() {
        if (state == CountdownState.STARTED) {
            timer.cancel()
            state = CountdownState.IDLE
        }
    }

    companion object {
        private const val INTERVAL_MILLIS = 1000L
    }
}
