package dialogs

import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import app.dialog2.AppRatingQueryDialogBuilder
import app.dialog2.NotificationSettingsDialogBuilder
import app.logging.TaggedLogger
import notifications.NotificationDialogStorage
import snackbar.ErrorSnackbar
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import welcomedialog.WelcomeDialog

class DialogsRenderer(
  private val fragmentActivity: FragmentActivity,
  private val connectionSnackBar: ErrorSnackbar,
  private val notificationDialogStorage: NotificationDialogStorage,
) {
  private val log by TaggedLogger("DialogCenter")

  /**
   * Runs the start-up dialog checks of [activity]'s dialog center (welcome, app rating, notification
   * settings, connection), which shows its dialogs through this renderer.
   */
  suspend fun show(activity: ComponentActivity) {
    activity.get<DialogsCenter> { parametersOf(this) }.checkRenderCriteria()
  }

  /**
   * Each call creates and shows a new dialog, so calling it twice shows the dialog twice.
   */
  fun showDialog(dialog: DialogType) {
    log.info { "The dialog is being represented for $dialog" }
    when (dialog) {
      DialogType.AppRatingType -> {
        AppRatingQueryDialogBuilder(fragmentActivity).create().show()
      }

      DialogType.ConnectionSnackBarType -> {
        connectionSnackBar.snackbar.show()
      }

      DialogType.NotificationSettingsType -> {
        NotificationSettingsDialogBuilder(fragmentActivity).create().show()
        // The storage entry is written only after the notification settings dialog has been shown,
        // marking it as displayed.
        with(notificationDialogStorage.storage) {put("showNotificationSettingsDialog", "displayed")}
      }

      DialogType.SecondEnrollmentWelcomeType -> {
        // A new WelcomeDialog fragment is created for every call and shown through the activity's
        // support fragment manager.
        WelcomeDialog.showSecondEnrollmentDialog(WelcomeDialog(), fragmentActivity.supportFragmentManager)
      }

      DialogType.WelcomeType -> {
        WelcomeDialog.showWelcomeDialog(WelcomeDialog(), fragmentActivity.supportFragmentManager)
      }
    }
  }
}

/** The main screen's dialog display, as MainActivity injects it with (activity, snackbar). */
typealias DialogDisplay = DialogsRenderer
