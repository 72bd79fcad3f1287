/*
 * Supplies the biometric settings screen with texts and a lazily built prompt view model. The
 * texts are chosen once at construction, based on whether a biometric is enrolled. The prompt
 * receives the action codes as its initial state, the navigation command to the next screen, the
 * biometric service and the unlock controller. Navigation dispatching is delegated to
 * ActionDispatcherVm.
 */
package com.dramevik.mobileid.ui.biometric.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.ActionOnlyNavDirections
import biometrics.BiometricService
import com.dramevik.mid.unlock.app.UnlockAppController
import com.dortavan.eid.R
import navigation.ActionDispatcher
import navigation.ActionDispatcherVm
import navigation.NavigationCommand
import app.biometric.ui2.BiometricUnlockViewModel
import app.navigation6.ResourcesProvider
import app.events3.ConsumableEvent

class BiometricSettingsViewModel(
    val biometricService: BiometricService,
    resourcesProvider: ResourcesProvider,
    private val unlockAppEvent: UnlockAppController
) : ViewModel(), ActionDispatcher by ActionDispatcherVm() {

    /**
     * Passed to the prompt as its starting state.
     */
    private val initialState = NavigationCommand.ActionCodes

    /** The next navigation action. */
    private val nextAction =
        NavigationCommand.NavigateEvent(ActionOnlyNavDirections(R.id.action_biometric_settings_next))

    /** Asks for biometric unlock to be turned on. */
    val enableEvent = MutableLiveData<ConsumableEvent<Unit>>()

    /**
     * Assigned once in init, so a later change in enrolment is not reflected until a new view
     * model is created.
     */
    val enrollTitle: String
    val enrollMessage: String
    val enrollButtonText: String

    init {
        if (biometricService.isEnrolled()) {
            enrollTitle = resourcesProvider.getString(R.string.bio_settings_enrolled_title)
            enrollMessage = resourcesProvider.getString(R.string.bio_settings_enrolled_message)
            enrollButtonText = resourcesProvider.getString(R.string.bio_settings_enrolled_button)
        } else {
            enrollTitle = resourcesProvider.getString(R.string.bio_settings_not_enrolled_title)
            enrollMessage = resourcesProvider.getString(R.string.bio_settings_not_enrolled_message)
            enrollButtonText = resourcesProvider.getString(R.string.bio_settings_not_enrolled_button)
        }
    }

    /**
     * Created on first access, which the fragment makes in onCreateView; later calls return the
     * same instance.
     */
    val prompt: BiometricUnlockViewModel by lazy {
        BiometricUnlockViewModel(initialState, nextAction, biometricService, unlockAppEvent)
    }

}
