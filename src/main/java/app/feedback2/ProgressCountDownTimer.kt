package app.feedback2

import android.os.CountDownTimer

/**
 * CountDownTimer used to measure the progression of capturing time.
 *
 * @param time is the total millis seconds before considering the capturing process
 * has been completed.
 * @param onUpdateListener lambda function called each time the time passed is incremented by
 * [ProgressTimerDefaults.tickIntervalMillis].
 */
class ProgressCountDownTimer(
    private val time: Long,
    private val onUpdateListener: (Int) -> Unit
) : CountDownTimer(time, ProgressTimerDefaults.tickIntervalMillis) {
    override fun onFinish() {
        // This reports the full time on finish, since the last tick can arrive before elapsed time
        // reaches it.
        onUpdateListener(time.toInt())
    }

    override fun onTick(millisUntilFinished: Long) {
        // Elapsed time equals total minus remaining, for example 3000 − 2990 = 10 on the first
        // tick.
        onUpdateListener((time - millisUntilFinished).toInt())
    }
}
