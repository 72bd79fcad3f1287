/*
 * Wraps an AlertDialog.Builder so that showing it also arranges a timed follow-up action. When the
 * session flags are enabled, the dialog is shown and the scheduler gets the provider's timeout.
 * When that timeout fires, a method resolved at run time on the enrollment object runs as a
 * suspend call, then the dismissed flag is set and the dialog is closed. When the flags are
 * disabled, the dialog is created but not shown, and the onboarding handler is asked to show its
 * own dialog instead. A DismissHandler holding this instance is installed before create, so
 * dismissals go to it.
 */
package app.biometric.dialog

import android.app.AlertDialog
import android.app.Dialog
import app.loader.KeySource
import app.loader.KeyTable
import app.loader.NameDecoder
import app.loader.SlotTable
import app.loader.StringDecoder
import app.loader.TextDecoder
import app.log3.LoggerFactory
import app.logging.Logger2
import app.midsdk.MidSdkEnrollment
import session.flags.SessionFlags
import com.dortavan.eid.ui.onboarding.OnBoardingTimeoutDialogHandler
import java.lang.reflect.InvocationTargetException
import java.util.Timer
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class CancellableSessionDialog(
    private val alertDialogBuilder: AlertDialog.Builder,
    private val midSdkEnrollment: MidSdkEnrollment,
    @JvmField internal val sessionDialogTimer: Timer,
    private val sessionDialogTimeout: TimeoutProvider,
    private val sessionDialogScheduler: TimeoutScheduler,
    @JvmField internal val onBoardingTimeoutDialogWorkerRunner: OnBoardingTimeoutDialogHandler,
    private val lifecycleListener: SessionFlags
) : SessionDialog {

    private val log: Logger2 by LoggerFactory.lazy()

    /**
     * Becomes true only in the scheduled action, right before it dismisses the dialog; it is
     * atomic so it can be written from the scheduler's callback without locking.
     */
    @JvmField internal val dismissed = AtomicBoolean(false)

    override fun show(): Dialog {
        // Read once per show(), so a later change in the provider does not affect an action that
        // is already scheduled.
        val delay: Long = sessionDialogTimeout.timeoutMillis
        log.debug { "Showing cancellable session dialog" }

        // Cancelable and the dismiss listener must be set before create(), because the builder
        // applies its settings to the dialog at creation time.
        alertDialogBuilder.setCancelable(true)
        alertDialogBuilder.setOnDismissListener(DismissHandler(this))

        val alertDialog = alertDialogBuilder.create()

        if (lifecycleListener.enabled) {
            alertDialog.show()
            sessionDialogScheduler.schedule(delay) {
                log.debug { "Scheduled session dialog action running" }
                // Class name, parameter type and method name are each decoded at run time from a
                // key mixed with a fixed constant; Class.forName throws ClassNotFoundException if
                // a name does not resolve.
                val enrollmentKey = KeySource.key()
                val enrollmentClass = Class.forName(
                    StringDecoder.decode(
                        "",
                        ((enrollmentKey or 0xffffaca4.toInt()) and (enrollmentKey.inv() or (-21340).inv())).toShort()
                    )
                )
                val parameterKey = KeyTable.key()
                val parameterClass = Class.forName(
                    TextDecoder.decode(
                        "",
                        ((17963.inv() and parameterKey) or (parameterKey.inv() and 0x462b)).toShort()
                    )
                )
                val methodKey = SlotTable.key()
                val method = enrollmentClass.getMethod(
                    NameDecoder.decode(
                        "",
                        (((-31836).inv() and methodKey) or (methodKey.inv() and 0x7c5b.inv())).toShort()
                    ),
                    parameterClass
                )

                // The suspend method is invoked reflectively with this coroutine's continuation
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    try {
                        // Access is forced before invoke. The target gets the raw continuation as
                        // its argument, and its return value decides whether this action suspends
                        // or continues at once.
                        method.isAccessible = true
                        method.invoke(midSdkEnrollment, continuation)
                    } catch (exception: InvocationTargetException) {
                        // Unwraps the reflection wrapper so the scheduler sees the target's own
                        // exception.
                        throw exception.cause!!
                    }
                }

                // Reached only after the reflective call has completed, so the dialog stays
                // visible while that call runs.
                dismissed.set(true)
                alertDialog.dismiss()
            }
        } else {
            // On this path the created dialog is returned without being shown, and no action is
            // scheduled.
            onBoardingTimeoutDialogWorkerRunner.showDialogIfAccessible()
        }

        return alertDialog
    }
}
