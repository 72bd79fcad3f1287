/*
 * Launches the activity's phoneHintLauncher with an IntentSenderRequest built from the given
 * PendingIntent's IntentSender. invoke forwards its single argument with a fixed selector;
 * remainder 5980 runs the launch, and other remainders go to the base uJ.
 */
package com.dramevik.mobileid.enrollment.base.registration.ui.phonebinding

import android.app.PendingIntent
import kotlin.jvm.internal.N_2
import app.loader.RandomSource3
import androidx.activity.result.IntentSenderRequest

class IntentSenderLauncher constructor(
    private val activity: EnterPhoneNumberActivity
) : N_2(1), Function1<Any?, Any?> {

    private fun launchPendingIntent(selector: Int, vararg args: Any?): Any? {
        val index = selector % (0xebdd660 xor RandomSource3.nextInt3())
        return when (index) {
            5980 -> {
                val pendingIntent = args[0] as PendingIntent?
                try {
                    val request = IntentSenderRequest.Builder(pendingIntent!!.intentSender).build()
                    activity.phoneHintLauncher.launch(request, null)
                } catch (error: Exception) {
                    val retryCount = EnterPhoneNumberActivity.retryCount
                    activity.logger
                }

                Unit
            }

            else -> super.uJ(index, *args)
        }
    }

    override fun invoke(p1: Any?): Any? = launchPendingIntent(155564, p1)

    override fun uJ(selector: Int, vararg args: Any?): Any? =
        launchPendingIntent(selector, *args)
}
