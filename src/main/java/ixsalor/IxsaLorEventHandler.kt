/*
 * Turns each PIN flow event into one fragment action. That action is one of three kinds:
 * navigation through EventBinder, an error screen launched with the fragment's launcher, or a call
 * to finishAction or checkBiometricsAction. Every branch works on the owner fragment. The error
 * branches call requireActivity, so those events must arrive while the fragment is attached.
 */
package ixsalor

import androidx.navigation.ActionOnlyNavDirections
import com.dramevik.mid.unlock.pinface.PinFaceErrorActivity
import com.dramevik.mobileid.ui.biometric.enrollment.BiometricEnrollActivity
import com.dramevik.mobileid.ui.main.navigationhub.NavigationHubActivity
import navigation.EventBinder
import navigation.NavigationCommand
import app.pin.error.PinValidationResult
import pinerror.PinErrorType

/**
 * Event handler for PIN flow events.
 */
internal class IxsaLorEventHandler(
    private val owner: IxsaLorFragment
) : Function1<IxsaLorEvent, Unit> {

    override fun invoke(event: IxsaLorEvent) {
        // The when covers every IxsaLorEvent subtype, so a new subtype needs its own branch here.
        when (event) {
            is IxsaLorEvent.BiometricEnrollEvent -> onBiometricEnroll()
            is IxsaLorEvent.PinUpdateEvent -> onPinUpdate()
            is IxsaLorEvent.NavigationHubEvent -> onNavigationHub()
            is IxsaLorEvent.DismissEvent -> onDismiss()
            is IxsaLorEvent.ErrorEvent -> onError(event.errorType)
            is IxsaLorEvent.LockoutEvent -> onLockout(event.errorType, event.lockoutTime)
            is IxsaLorEvent.CloseEvent -> onClose()
        }
    }

    /**
     * Starts the biometric enrollment activity.
     */
    private fun onBiometricEnroll() {
        EventBinder.navigate(owner, NavigationCommand.ActivityNavigation(
            BiometricEnrollActivity::class.java, true))
    }

    /**
     * Navigates to navigation hub activity.
     */
    private fun onNavigationHub() {
        val params = mapOf(
            "continueNavigationFlow" to true
        )
        // This is the same activity navigation as biometric enrollment, but it also passes a
        // one-entry map that sets continueNavigationFlow to true.
        EventBinder.navigate(owner, NavigationCommand.ActivityNavigation(
            NavigationHubActivity::class.java, true, params))
    }

    /**
     * Triggers dismiss action.
     */
    private fun onDismiss() {
        owner.finishAction()
    }

    /**
     * Navigates to the PIN update screen.
     */
    private fun onPinUpdate() {
        val action = ActionOnlyNavDirections(2131297706)
        EventBinder.navigate(owner, NavigationCommand.DirectionsNavigation(action))
    }

    /**
     * Launches PIN error activity.
     */
    private fun onError(errorType: PinErrorType) {
        // requireActivity throws IllegalStateException if the fragment has no activity. The intent
        // carries the error type wrapped as PinValidationResult.Error, and no launch options are
        // passed.
        owner.launcher.launch(PinFaceErrorActivity.createIntent(owner.requireActivity(), PinValidationResult.Error(errorType)), null)
    }

    /**
     * Launches PIN error activity with lockout info.
     */
    private fun onLockout(errorType: PinErrorType, lockoutTime: Long) {
        // Differs from onError only in wrapping the type and the lockout time as
        // PinValidationResult.Locked.
        owner.launcher.launch(PinFaceErrorActivity.createIntent(owner.requireActivity(), PinValidationResult.Locked(errorType, lockoutTime)), null)
    }

    /**
     * Runs the fragment's close action.
     */
    private fun onClose() {
        // CloseEvent ends in checkBiometricsAction, not in finishAction, which DismissEvent uses.
        owner.checkBiometricsAction()
    }
}
