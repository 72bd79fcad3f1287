/*
 * On each activity resume, checks whether the collector's log file exists and is non-empty and,
 * outside WelcomeActivity, shows a non-cancelable dialog asking the user to discard the log or
 * send it as feedback. The dialog's message is fetched through a method looked up by reflection
 * and formatted with the current user-friendly date and time. Each shown dialog is stored per
 * activity so the matching pause callback can dismiss it. The remaining callbacks do nothing.
 */
package app.eid

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import app.log3.LogcatCollector
import settings.Settings
import com.dortavan.eid.R
import com.dortavan.eid.ui.welcome.WelcomeActivity
import app.loader.Ji_2
import app.loader.TJ
import app.loader.VJ
import app.loader.hV
import java.lang.reflect.InvocationTargetException
import java.util.HashMap

class LogcatDialogListener(
    val logcat: LogcatCollector,
    private val settings: Settings
) : Application.ActivityLifecycleCallbacks {

    /**
     * Keyed by activity. An entry is added only on resume and removed on pause, so the map holds
     * at most the dialogs of activities that are currently resumed.
     */
    private val dialogs = HashMap<Activity, AlertDialog>()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
        // Removing the entry drops the map's reference to the activity, and a dialog still on
        // screen is dismissed.
        dialogs.remove(activity)?.apply {
            if (isShowing) {
                dismiss()
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        val file = logcat.logFile
        // A missing or zero-length log produces no dialog. WelcomeActivity never gets one.
        if (file.exists() && file.length() > 0 && activity !is WelcomeActivity) {
                val formatArgs = arrayOf<Any?>(settings.getDateTime().getUserFriendlyDateTime())
                val key1 = Ji_2.JF()
                val key2 = Ji_2.JF()
                // The message text comes from a method looked up by reflection
                val method = Class.forName(
                    TJ.kF("", (hV.JF() xor 0xffffbf8f.toInt()).toShort())
                )
                    .getMethod(
                        VJ.GF(
                            "",
                            (((-10428).inv() and key1) or (key1.inv() and 0x28bb.inv())).toShort(),
                            (((-14905).inv() and key2) or (key2.inv() and 0x3a38.inv())).toShort()
                        ),
                        Int::class.java,
                        Array<Any>::class.java
                    )
                // The looked-up method is invoked on the activity with an integer resource id and
                // the date arguments. Its result is cast to a nullable String and used as the
                // message.
                val message = try {
                    method.isAccessible = true
                    method.invoke(activity, 2131952763, formatArgs)
                } catch (e: InvocationTargetException) {
                    // Rethrows the exception thrown inside the invoked method instead of the
                    // reflection wrapper.
                    throw e.cause!!
                } as String?

                val dialog = AlertDialog.Builder(activity)
                    .setTitle(R.string.screenshot_contains_fingerprints_title)
                    .setMessage(message)
                    .setCancelable(false)
                    .setNegativeButton(R.string.screenshot_ignore_fingerprint) { _, _ -> logcat.deleteLogFile() }
                    .setPositiveButton(R.string.screenshot_send_fingerprint) { _, _ -> logcat.sendFeedback() }
                    .create()

                // Stored before show() so that a later pause finds the dialog and dismisses it.
                // Because the dialog is not cancelable, the user has to choose one of the two
                // buttons.
                dialogs[activity] = dialog
                dialog.show()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }
}
