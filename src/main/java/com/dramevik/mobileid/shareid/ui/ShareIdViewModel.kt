/*
 * View model that acts as an ActionDispatcher by forwarding its navigation methods to one private
 * NavigationEvents instance. When created, it collects the Bluetooth status stream in
 * viewModelScope, and each STATE_OFF value posts an activity navigation to
 * BluetoothConnectionDisabledErrorActivity. navigateToCredentialScreen adds extras built from the
 * credential info, document type and jurisdiction id, so every screen opened this way gets the
 * same four keys.
 */
package com.dramevik.mobileid.shareid.ui

import navigation.ActionDispatcher
import navigation.NavigationCommand
import navigation.NavigationEvents
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.bluetooth.BluetoothStatus as BluetoothState
import app.bluetooth.StatusSource
import com.dramevik.mobileid.shareid.talverio.configuration.data.PrivacyContextType
import com.dramevik.mobileid.shareid.bluetooth.BluetoothConnectionDisabledErrorActivity
import app.documents.listeners.CredentialInfo
import app.events3.ConsumableEvent
import kotlinx.coroutines.launch
import app.log3.LoggerFactory

public class ShareIdViewModel public constructor(
    private val bluetoothStatus: StatusSource,
    private val credentialBaseInfo: CredentialInfo,
    private val documentType: String,
    private val jurisdictionId: String
) : ViewModel(), ActionDispatcher {

    /**
     * Single channel for navigate, navigateToRoute, postEvent and navigateToCredentialScreen, so
     * observers of observeEvents see all of them.
     */
    private val navigator: NavigationEvents = NavigationEvents()

    private val log by LoggerFactory.default()

    public var privacyContextType: PrivacyContextType = defaultPrivacyContext

    init {
        // The collection is cancelled along with viewModelScope when the view model is cleared.
        viewModelScope.launch {
            bluetoothStatus.status.collect { state ->
                // Reads the logger and the state's name; no message is written.
                log
                state.name
                // Other states are ignored, and every STATE_OFF emission posts a new event, so
                // repeated OFF values navigate again.
                if (state == BluetoothState.STATE_OFF) {
                    navigateToCredentialScreen(BluetoothConnectionDisabledErrorActivity::class.java)
                }
            }
        }
    }

    public override fun navigate(directions: NavDirections) {
        navigator.navigate(directions)
    }

    public override fun navigateToRoute(key: String) {
        navigator.navigateToRoute(key)
    }

    public override fun observeEvents(): LiveData<ConsumableEvent<NavigationCommand>> {
        return navigator.observeEvents()
    }

    public override fun postEvent(value: NavigationCommand) {
        navigator.postEvent(value)
    }

    public fun navigateToCredentialScreen(activityClass: Class<*>) {
        val destinationExtras = mapOf(
            "credentialId" to credentialBaseInfo.credentialId,
            "credentialName" to credentialBaseInfo.credentialName,
            "documentType" to documentType,
            "jurisdictionId" to jurisdictionId
        )
        // Routed through postEvent so observers receive it as a one-time consumable event.
        postEvent(NavigationCommand.ActivityNavigation(activityClass, destinationExtras))
    }

    public companion object {
        public val defaultPrivacyContext: PrivacyContextType = PrivacyContextType.FULL_INFORMATION
    }
}
