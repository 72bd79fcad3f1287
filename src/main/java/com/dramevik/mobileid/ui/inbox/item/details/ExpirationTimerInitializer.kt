/*
 * Counts down to the notification's expiration date once invoked with a scope, writing the
 * remaining milliseconds into the view data each second and posting to its action state when time
 * runs out.
 */
package com.dramevik.mobileid.ui.inbox.item.details

import android.os.CountDownTimer
import app.events3.postUnit
import kotlinx.coroutines.CoroutineScope

internal class ExpirationTimerInitializer(private val viewData: InboxItemDetailsViewData) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = initializeTimer()

    fun initializeTimer() {
        viewData.notification.getExpirationDate()?.let {
            // A null date starts no timer, and a past date gives a timeout of zero or less, so the
            // timer finishes at once with no tick.
            val millisUntilExpires = it.time - System.currentTimeMillis()
            ExpirationCountDownTimer(millisUntilExpires).start()
        }
    }

    private inner class ExpirationCountDownTimer(timeout: Long) : CountDownTimer(timeout, 1000) {
        override fun onFinish() {
            viewData.actionState.postUnit()
        }

        override fun onTick(remainingTimeMs: Long) {
            viewData.timestamp.setValue(remainingTimeMs)
        }
    }
}
