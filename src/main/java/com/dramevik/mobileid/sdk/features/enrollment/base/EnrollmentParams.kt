/*
 * Lets the user decide each retry: shouldRetry moves to the main thread, builds a non-cancelable
 * dialog from the stored error catalog and settings, and suspends until a button resumes it with
 * true or false. config exposes fixed limits from the one RetryState kept per instance.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import dialog.StorageService
import dialog.RetryDialogBuilder
import dialog.DialogActionListener
import retry.RetryPolicy
import retry.RetrySettings
import registration.ActivityHost
import registration.DefaultConfig
import Mc.NeutralAction
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class EnrollmentParams(private val fragment: ActivityHost, private val dialogData: StorageService) :
    RetryPolicy {
    private val state = RetryState()

    override val config: RetrySettings get() = state

    // Shows a blocking retry dialog on the main thread and suspends until the user picks an option.
    override suspend fun shouldRetry(): Boolean = withContext(Dispatchers.Main) {
        suspendCoroutine { continuation ->
            val dialogBuilder = RetryDialogBuilder(dialogData.errorCatalog, dialogData.settings, fragment.context)
            // The entry shown is always the one for DEFAULT_EVENT's code.
            val errorInfo = dialogBuilder.errorCatalog.getError(DefaultConfig.DEFAULT_EVENT.code)
            dialogBuilder.setTitle(errorInfo.title)
            dialogBuilder.setMessage(errorInfo.description + "\n\nE " + errorInfo.event.code)
            if (errorInfo.showInfoButton) {
                val settings = dialogBuilder.settings
                // The neutral button's action comes from a public no-argument method looked up by
                // name and invoked on the builder's settings; the cast below throws unless the
                // result is a NeutralAction.
                val method: Method = Class.forName("Mc.e").getMethod("v0")
                val action = try {
                    method.isAccessible = true
                    method.invoke(settings)
                } catch (e: InvocationTargetException) {
                    // Rethrows what the invoked method itself threw instead of the reflective
                    // wrapper.
                    throw e.cause!!
                }
                dialogBuilder.setNeutralButton((action as NeutralAction).label(), DialogActionListener(dialogBuilder, 0))
            }
            // Without this, back or an outside tap could close the dialog without resuming the
            // continuation, leaving shouldRetry suspended.
            dialogBuilder.setCancelable(false)
                .setPositiveButton(R.string.mid_sdk_button_title_try_again) { dialog, _ ->
                    dialog.dismiss()
                    continuation.resume(true)
                }
                .setNegativeButton(R.string.mid_sdk_cancel) { dialog, _ ->
                    dialog.dismiss()
                    continuation.resume(false)
                }
                .create()
                .show()
        }
    }

    class RetryState : RetrySettings {
        override val intervals = emptyList<Int>()
        override val timeoutMillis = 0L
        /**
         * At most three attempts, with no intervals and a zero timeout.
         */
        override val maxAttempts = 3
    }
}
