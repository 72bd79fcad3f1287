/*
 * Decides which startup dialogs to show and passes each chosen kind to DialogsRenderer.
 * checkRenderCriteria runs four checks in order: welcome, app rating, notification settings, then
 * connectivity. No check stops the later ones, so one call can show several dialogs. As a
 * lifecycle observer, it registers itself as the default network callback on start and unregisters
 * on stop. So a lost network shows the connection snackbar only between those two events.
 */
package dialogs

import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import connectivity.ConnectivityService
import credentials.CredentialsAdapter
import app.dialog2.AppRatingHelper
import app.dialog2.WelcomeDialogCriteriaHolder
import dialogs.DialogType.AppRatingType
import dialogs.DialogType.ConnectionSnackBarType
import dialogs.DialogType.NotificationSettingsType
import dialogs.DialogType.SecondEnrollmentWelcomeType
import dialogs.DialogType.WelcomeType
import app.logging.TaggedLogger
import notifications.StatusBarNotificationDialog

class DialogsCenter(
  private val connectivityService: ConnectivityService,
  private val statusBarNotificationDialog: StatusBarNotificationDialog,
  private val appRatingHelper: AppRatingHelper,
  private val dialogsRenderer: DialogsRenderer,
  private val credentialsAdapter: CredentialsAdapter,
  private val welcomeDialogSelector: WelcomeDialogCriteriaHolder,
) : ConnectivityManager.NetworkCallback(), LifecycleObserver {
  private val log by TaggedLogger(TAG)

  /**
   * Shows the rating dialog only when appRatingHelper.checkToLaunch() returns true.
   */
  private suspend fun checkAppRatingCriteria() {
    log.debug { "Check app rating criteria" }
    if (appRatingHelper.checkToLaunch()) {
      log.info { "Showing app rating dialog" }
      dialogsRenderer.showDialog(AppRatingType)
    }
  }

  /**
   * Must be called from a coroutine. There are no early returns, so with notifications off and no
   * internet, both the notification-settings dialog and the snackbar follow any welcome or rating
   * dialog.
   */
  suspend fun checkRenderCriteria() {
    log.debug { "Check welcome dialog and app rating criteria" }
    checkWelcomeDialogTypeCriteria()
    checkAppRatingCriteria()
    log.debug { "Check notification settings" }
    if (!statusBarNotificationDialog.areNotificationsEnabled()) {
      log.info { "Showing notification-settings dialog" }
      dialogsRenderer.showDialog(NotificationSettingsType)
    }
    log.debug { "Check network connection" }
    if (!connectivityService.hasInternet()) {
      log.info { "Showing connection-snackbar" }
      dialogsRenderer.showDialog(ConnectionSnackBarType)
    }
  }

  /**
   * Passes the stored credential count to the selector to pick a welcome kind; only WelcomeType
   * and SecondEnrollmentWelcomeType lead to a dialog.
   */
  private suspend fun checkWelcomeDialogTypeCriteria() {
    val numberOfSignins = credentialsAdapter.getCredentialsCount()
    val dialogType = welcomeDialogSelector.getWelcomeDialogType(numberOfSignins)

    log.debug { "DialogCriteria: $numberOfSignins, $dialogType" }

    // The selector's result is nullable, so the when lists every DialogType plus null to stay
    // exhaustive; the other kinds and null show nothing here.
    when (dialogType) {
      WelcomeType -> {
        log.info { "Showing first-enrollment-welcome-dialog " }
        dialogsRenderer.showDialog(WelcomeType)
      }

      SecondEnrollmentWelcomeType -> {
        log.info { "Showing second-enrollment-welcome-dialog" }
        dialogsRenderer.showDialog(SecondEnrollmentWelcomeType)
      }

      AppRatingType -> {
      }

      ConnectionSnackBarType -> {
      }

      NotificationSettingsType -> {
      }

      null -> {
      }
    }
  }

  /*
   * This is a network call back function , it is triggered when connectivity changes
   * onLost method shows whenever connectivity is lost
   */
  override fun onLost(network: Network) {
    log.info { "Lost Network $network" }
    // Shows the snackbar directly, without rechecking hasInternet.
    dialogsRenderer.showDialog(ConnectionSnackBarType)
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  fun start() {
    log.info { "Register network callback" }
    // ON_START and ON_STOP alternate, which keeps at most one registration of this callback
    // object; ConnectivityManager rejects registering the same callback twice.
    connectivityService.connectivityManager.registerDefaultNetworkCallback(this)
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  fun stop() {
    log.info { "Unregister network callback" }
    // ConnectivityManager rejects unregistering a callback that is not registered, so this relies
    // on ON_STOP only following ON_START.
    connectivityService.connectivityManager.unregisterNetworkCallback(this)
  }

  companion object {
    /**
     * DialogsRenderer's logger uses the same string, written out literally.
     */
    const val TAG = "DialogCenter"
  }
}

/** The main screen's dialog checks (a lifecycle observer), as MainActivity injects them. */
typealias DialogCenter = DialogsCenter
