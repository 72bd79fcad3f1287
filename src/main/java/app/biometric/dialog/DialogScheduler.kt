/*
 * Runs suspending actions after a delay. A java.util.Timer fires a task once the given
 * milliseconds have passed, and that task launches the action as a coroutine on the IO dispatcher.
 * The coroutine runs under a supervisor job, so one failing action does not cancel the others.
 */
package app.biometric.dialog

import java.util.Timer
import java.util.TimerTask
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class DialogScheduler(private val timer: Timer) : TimeoutScheduler, CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun schedule(timeout: Long, action: suspend () -> Unit) {
        timer.schedule(ScheduledDialogTask(action), timeout)
    }

    private inner class ScheduledDialogTask(private val action: suspend () -> Unit) : TimerTask() {
        override fun run() {
            scope.launch {
                action()

                cancel()
            }
        }
    }
}
