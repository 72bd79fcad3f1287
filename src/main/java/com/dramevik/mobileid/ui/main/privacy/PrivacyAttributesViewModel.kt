/*
 * Gives the privacy screen two values for one credential. The first is whether the privacy feature
 * flag is on, read at construction. The second is whether the privacy filter is visible, loaded
 * asynchronously by the use case. Navigation actions are delegated to a NavigationEvents instance.
 */
package com.dramevik.mobileid.ui.main.privacy

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.credentials.cancel.DocumentDetailsUseCase
import app.documents.listeners.CredentialInfo
import features.AppFeatureFlags
import features.AppFeatures
import app.wallet.config.CredentialIdentifier
import navigation.ActionDispatcher
import navigation.NavigationEvents
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

class PrivacyAttributesViewModel(
    private val credentialBaseInfo: CredentialInfo,
    private val credentialIdentifier: CredentialIdentifier,
    private val getPrivacyFilterVisibilityUseCase: DocumentDetailsUseCase,
    appFeaturesObjects: AppFeatures
) : ViewModel(), ActionDispatcher by NavigationEvents() {

    /**
     * Evaluated once when the view model is built, so a flag change after that is not reflected
     * here.
     */
    val privacyFilterEnabled = appFeaturesObjects.isEnabled(AppFeatureFlags.PrivacyFeatureFlag)

    /**
     * Starts as false. Lazily means the use case runs only when the first collector subscribes.
     * The flow emits once, so that result stays for the rest of the view model's life.
     */
    val privacyFilterVisible: StateFlow<Boolean> = flow {
        // The use case runs inside viewModelScope, so it is cancelled with this view model.
        emit(getPrivacyFilterVisibilityUseCase(credentialIdentifier))
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = false
    )
}
