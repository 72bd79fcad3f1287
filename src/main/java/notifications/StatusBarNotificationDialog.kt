package notifications

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** What the status bar check reads: the app's context, whose notification settings it asks. */
class NotificationConfig(val context: Context)

/**
 * Tells whether the app may post notifications in the status bar, so that the main screen can ask
 * the user to allow them (dialogs.DialogsCenter) once per session ([dialogStorage]).
 */
class StatusBarNotificationDialog(
    val dialogStorage: NotificationDialogStorage,
    private val minimumStatusHolder: NotificationConfig,
) {
    fun areNotificationsEnabled(): Boolean =
        NotificationManagerCompat.from(minimumStatusHolder.context).areNotificationsEnabled()
}
