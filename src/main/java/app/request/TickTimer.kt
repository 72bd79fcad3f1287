/*
 * Countdown timer that reports remaining time rounded to whole seconds through onTickSeconds.
 */
package app.request

import android.os.CountDownTimer
import java.util.concurrent.TimeUnit

abstract class TickTimer(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {

    companion object {
        val oneSecondMillis = TimeUnit.SECONDS.toMillis(1)
        fun getTickInterval() = oneSecondMillis
    }

    override fun onTick(millisUntilFinished: Long) {
        // Rounds to the nearest second: 2600 ms gives 2.6, which rounds to 3, so 3000 ms. 1400 ms
        // gives 1000 ms.
        onTickSeconds(Math.round(millisUntilFinished.toDouble() / oneSecondMillis) * oneSecondMillis)
    }

    abstract fun onTickSeconds(millisUntilFinished: Long)

}
