package recovery

import android.content.Context
import android.content.Intent

/**
 * Leaves an error screen for the app's start (its launcher screen) in a new task: the start then
 * finds where the app stands (an enrollment to resume, the wallet, or onboarding).
 */
class RecoveryFlow(private val context: Context) {

    fun cancelEnrollment() {
        restart()
    }

    fun exit() {
        restart()
    }

    private fun restart() {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
    }
}
