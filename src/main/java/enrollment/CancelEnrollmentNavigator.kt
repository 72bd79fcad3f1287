/*
 * Picks, off the main thread, which screen to open once enrollment is cancelled, and starts it as
 * the only task. navigate() checks two midSdkStatus flags and passes the chosen activity class to
 * the navigator. The returned Job lets callers wait for that work or cancel it.
 */
package enrollment

import android.content.Intent
import com.dramevik.mobileid.ui.main.mainactivity.MainActivity
import com.dortavan.eid.ui.welcome.WelcomeActivity
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.mid.MidSdkStatus
import app.navigation6.Navigator

class CancelEnrollmentNavigator(
    private val navigator: Navigator,
    private val midSdkStatus: MidSdkStatus
) : CoroutineScope {
    /**
     * A getter rather than an initializer, so reading scope, which is declared below, never
     * happens before scope is set.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun navigate(): Job = launch(Dispatchers.IO) {
        // Welcome is chosen when activated, or when the activation step was left; only when both
        // checks are false does the flow go back to MainActivity.
        val targetActivity = if (
            midSdkStatus.isActivated()
        ) {
            WelcomeActivity::class.java
        } else {
            if (midSdkStatus.hasLeftActivationStep()) {
                WelcomeActivity::class.java
            } else {
                MainActivity::class.java
            }
        }
        navigator.navigateWithBundleAndIntent(targetActivity) {
            // NEW_TASK with CLEAR_TASK removes the existing task's activities, so Back cannot
            // return to the cancelled enrollment screens.
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
    }
}
