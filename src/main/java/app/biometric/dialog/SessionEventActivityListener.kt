/*
 * Shows a session dialog over the current activity whenever a timeout event arrives. As activity
 * lifecycle callbacks, it remembers the latest created or started activity. Each event from the
 * timeout flow is handed, on the main thread, to the dialog provider together with that activity,
 * and the dialog shown on success is kept. When the tracked activity is destroyed, that dialog is
 * dismissed and both references are cleared.
 */
package app.biometric.dialog

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.os.Bundle
import app.log3.LoggerFactory
import app.timeout.TimeoutEvents
import java.util.Objects
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

class SessionEventActivityListener(sessionEvents: TimeoutEvents, private val sessionDialogProvider: SessionDialogProvider) :
    Application.ActivityLifecycleCallbacks,
    CoroutineScope {

    /**
     * Most recently created or started activity. It is null before the first callback and after it
     * is destroyed, and it is passed to the provider in either state.
     */
    var activity: Activity? = null

    /**
     * Dialog returned by the last successful show. It is dismissed only when the tracked activity
     * is destroyed.
     */
    var dialog: Dialog? = null

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val log by LoggerFactory.logger()

    init {
        // Collection starts at construction and lasts as long as this object's scope, so events
        // are handled even before any activity is recorded.
        sessionEvents.timeoutEventFlow.onEach {
            // The flow is collected on the IO scope, but the provider call and the dialog display
            // are switched to the main thread.
            withContext(Dispatchers.Main) {
                when (val result = sessionDialogProvider.handleEvent(event = it, activity = activity)) {
                    is DialogResult.Success -> {
                        dialog = result.dialog.show()
                    }

                    is DialogResult.Failure -> {
                        // Log statement without output: only the logger and its arguments are evaluated.
                        log
                        result.reason
                        Objects.toString(it)
                    }
                }
            }
        }.launchIn(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Log statement without output: only the logger and its argument are evaluated.
        log
        Objects.toString(activity.componentName)

        this.activity = activity
    }

    override fun onActivityStarted(activity: Activity) {
        // Log statement without output: only the logger and its argument are evaluated.
        log
        Objects.toString(activity.componentName)

        this.activity = activity
    }

    override fun onActivityResumed(activity: Activity) { }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // Log statement without output: only the logger and its argument are evaluated.
        log
        Objects.toString(activity.componentName)

        // Only destruction of the tracked activity clears state; destroying an older activity
        // leaves the current dialog and reference untouched.
        if (activity == this.activity) {
            log

            dialog?.dismiss()
            dialog = null
            this.activity = null
        }
    }
}
