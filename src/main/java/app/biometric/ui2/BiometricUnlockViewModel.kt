/*
 * Turns biometric outcomes into navigation and UI states. A failure with error code 11 posts
 * ShowDialog, any other failure opens failureCommand, and a timeout event opens successCommand.
 * Every result and timeout is also forwarded to UnlockAppController, which is told at construction
 * that biometrics is the unlock method.
 */
package app.biometric.ui2

import navigation.ActionDispatcher
import navigation.NavigationCommand
import navigation.NavigationEvents
import androidx.lifecycle.MutableLiveData
import auth.BiometricResult
import auth.ResettableState
import events.TimeoutEvent
import biometrics.BiometricService
import com.dramevik.mid.unlock.app.UnlockAppController
import com.dramevik.mid.unlock.app.UnlockMethod
import app.events3.ConsumableEvent
import events.postValue

class BiometricUnlockViewModel constructor(
    private val successCommand: NavigationCommand,
    private val failureCommand: NavigationCommand,
    private val biometricService: BiometricService,
    private val unlockAppEvent: UnlockAppController
) : ResettableState,
    ActionDispatcher by NavigationEvents() {

    /**
     * States are posted rather than set, so they reach observers on the main thread. If several
     * posts happen before that thread runs, only the last one is delivered.
     */
    val biometricState: MutableLiveData<ConsumableEvent<UnlockState>> = MutableLiveData()

    /**
     * The steps run in this order: record analytics, hand the event to the controller, then
     * navigate.
     */
    override fun onSensorEvent(event: TimeoutEvent) {
        biometricService.analytics.track("biometric_state", "enabled")
        unlockAppEvent.sendTimeout(event)
        openCommand(successCommand)
    }

    fun resetState() {
        biometricState.postValue(UnlockState.ShowError)
    }

    /**
     * Every result is reported first. A result that is not a Failure causes no state change or
     * navigation here.
     */
    override fun onResult(result: BiometricResult) {
        unlockAppEvent.reportResult(result)
        if (result is BiometricResult.Failure) {
            // error code 11: no biometrics enrolled
            if (result.errorCode == 11) {
                biometricState.postValue(UnlockState.ShowDialog)
            } else {
                openCommand(failureCommand)
            }
            // Cancel runs on both failure branches, after the state post or navigation.
            biometricService.cancel()
        }
    }

    sealed class UnlockState {
        object ShowError : UnlockState()
        object ShowDialog : UnlockState()
    }

    /**
     * Initializers run in declaration order, so biometricState already exists when this block
     * runs.
     */
    init {
        unlockAppEvent.setUnlockMethod(UnlockMethod.BIOMETRICS)
    }

}
