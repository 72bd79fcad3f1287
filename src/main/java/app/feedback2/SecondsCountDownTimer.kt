package app.feedback2

import android.os.CountDownTimer
import java.util.concurrent.TimeUnit

/**
 * CountDownTimer used to count the number of second remaining.
 *
 * @param time is the total millis seconds before considering the timer has finished.
 * @param onFinishListener lambda function to be called when the timer expires.
 * @param onTickListener callback to be triggered after each second with as parameter
 * the number of remaining seconds.
 */
class SecondsCountDownTimer(
    private val time: Long,
    private val onFinishListener: () -> Unit,
    private val onTickListener: (Long) -> Unit
) : CountDownTimer(time, TimeUnit.SECONDS.toMillis(1)) {
    // Added to the truncated seconds of every tick but the first one
    private val secondsOffset = 1

    override fun onFinish() {
        onFinishListener()
    }

    /**
     * The first tick reports the exact start in whole seconds; later ticks round the truncated
     * value up by one.
     */
    override fun onTick(millisUntilFinished: Long) {
        val onTickSeconds =
            if (millisUntilFinished != time) {
                // Truncation would display 2 for 2990 ms remaining, but adding the offset gives 3,
                // so the display counts 3, 3, 2, 1 for a 3000 ms timer.
                TimeUnit.MILLISECONDS.toSeconds(
                    millisUntilFinished
                ) + secondsOffset
            } else {
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
            }

        onTickListener(onTickSeconds)
    }
}
