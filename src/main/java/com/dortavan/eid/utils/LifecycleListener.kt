/*
 * Ties the app's foreground state to the session flags and to error-event listening. After
 * startListening adds this object as an observer of the process lifecycle, ON_START enables the
 * flags and starts the error listener. ON_STOP disables the flags, removes the stored
 * notification-dialog flag and stops the listener.
 */
package com.dortavan.eid.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.dramevik.mobileid.error.ErrorEventListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.log3.LoggerFactory
import session.flags.SessionFlags
import notifications.NotificationDialogStorage

class LifecycleListener(
    private val errorEventListener: ErrorEventListener,
    private val lifecycleListener: SessionFlags,
    private val notificationDialogStorage: NotificationDialogStorage,
): LifecycleObserver {

    private val log by LoggerFactory.logger()

    suspend fun startListening() {
        log
        val lifecycle = ProcessLifecycleOwner.get().lifecycle
        // Lifecycle observers must be added on the main thread, so the registration switches to
        // Dispatchers.Main.
        withContext(Dispatchers.Main) {
            lifecycle.addObserver(this@LifecycleListener)
        }
    }

    /**
     * ProcessLifecycleOwner sends ON_STOP after a short delay once no activity is started, so
     * quick activity switches do not trigger it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {
        log

        lifecycleListener.enabled = false

        // Clear the stored flag of the notification settings dialog
        notificationDialogStorage.values.remove("showNotificationSettingsDialog")

        // Stop receiving error events while the app is in the background
        errorEventListener.stop()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        log

        lifecycleListener.enabled = true

        // Launch this listener
        errorEventListener.start()
    }
}
