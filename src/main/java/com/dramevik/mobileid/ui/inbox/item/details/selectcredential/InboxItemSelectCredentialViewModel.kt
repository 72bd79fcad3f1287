/*
 * Backs the credential selection screen by exposing a list of credential buttons and forwarding
 * navigation requests to one NavigationEvents instance, whose events LiveData the screen observes.
 * getButtons builds the list and receives this view model, so it can read the adapter,
 * notification, document provider and locale held here.
 */
package com.dramevik.mobileid.ui.inbox.item.details.selectcredential

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import zendezo.CardViewButtonModel
import credentials.CredentialsAdapter
import app.documents.listeners.DocumentItemProvider
import app.events3.ConsumableEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.locale.LocaleConfig
import navigation.ActionDispatcher
import navigation.NavigationCommand
import navigation.NavigationEvents
import app.auth3.PendingRequestsResult.InboxNotification

class InboxItemSelectCredentialViewModel(
    val credentialsAdapter: CredentialsAdapter,
    val notification: InboxNotification,
    val credentialDataProvider: DocumentItemProvider,
    val localeFromResources: LocaleConfig
) : ViewModel(), ActionDispatcher {
    val navigator = NavigationEvents()
    /**
     * Returns the navigator's own LiveData, so commands sent through navigate, showError or
     * postEvent all reach observers of this property.
     */
    override val events: MutableLiveData<ConsumableEvent<NavigationCommand>>
        get() = navigator.events

    // The credential list is built on the IO dispatcher and emitted once.
    val credentials: LiveData<List<CardViewButtonModel>> = liveData(
        context = viewModelScope.coroutineContext
    ) {
        // Passing viewModelScope's context makes the builder's job a child of the view model's
        // job, so the build stops when the view model is cleared.
        val buttons = withContext(Dispatchers.IO) {
            getButtons(this@InboxItemSelectCredentialViewModel)
        }
        emit(buttons)
    }

    override fun navigate(directions: NavDirections): Unit = navigator.navigate(directions)

    override fun showError(tag: String): Unit = navigator.showError(tag)

    override fun postEvent(command: NavigationCommand): Unit = navigator.postEvent(command)
}
