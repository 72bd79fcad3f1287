/*
 * Runs an inbox error dialog. A timer started at construction rewrites the dialog message on each
 * tick. Dialog actions set a loading flag and turn into navigation events, and one action first
 * declines the notification's request. The ticker and handleErrorAction both change state only
 * through atomic updates of one flow, so neither overwrites the other's field.
 */
package com.dramevik.mobileid.ui.inbox.item.details.error

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.mid.unlock.pinface.PinFaceTimer
import com.dramevik.mobileid.R
import com.dramevik.mobileid.ui.errors.ErrorAction
import com.dramevik.mobileid.ui.errors.ErrorDialogVariant
import navigation.ActionDispatcher
import navigation.NavigationCommand
import navigation.NavigationEvents
import app.inbox.decline.InboxRequestDeclineUseCase
import app.auth3.PendingRequestsResult.InboxNotification
import app.navigation6.ResourcesProvider as ResourceProvider
import pf.InboxErrorState
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class InboxErrorViewModel(
    private val errorType: InboxErrorType,
    internal val declineUseCase: InboxRequestDeclineUseCase,
    private val resourcesProvider: ResourceProvider,
    internal val notification: InboxNotification,
) : ViewModel(), ActionDispatcher by NavigationEvents() {

    /**
     * Holds the default state until the first tick replaces the message.
     */
    private val mutableUiState: MutableStateFlow<InboxErrorState> = MutableStateFlow(
        InboxErrorState()
    )
    val uiState: StateFlow<InboxErrorState> = mutableUiState.asStateFlow()

    init {
        // Non-lockout errors pass a deadline of 0, so the timer still runs and each tick shows the
        // error type's own button text.
        var lockoutDeadline = (errorType as? InboxErrorType.LockoutError)?.lockoutTime ?: 0L

        // Collection is launched in viewModelScope, so it ends when that scope is cancelled.
        PinFaceTimer.tick(lockoutDeadline, referencedBy = ViewModelCloseReference(this))
            .onEach { secondsLeft ->
                mutableUiState.update {
                    val buttonText = if (errorType is InboxErrorType.LockoutError) {
                        // show the message with the seconds count for the lockout error case
                        resourcesProvider.getFormattedString(
                            R.string.inbox_details_error_dialog_disabled_title,
                            resourcesProvider.getQuantityString(R.plurals.common_labels_seconds, secondsLeft, secondsLeft)
                        )
                    } else {
                        // show the error type's own button text for all other error dialogs
                        resourcesProvider.getString(errorType.buttonTextRes)
                    }

                    // Each tick replaces the message and keeps the current loading flag, so a
                    // running decline stays visible.
                    InboxErrorState(
                        message = buttonText,
                        loading = it.loading
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Loading is set before the action is dispatched, so a null or unknown action throws
     * IllegalStateException with loading already true.
     */
    fun handleErrorAction(action: ErrorAction?) {
        mutableUiState.update { it.copy(loading = true) }
        when (action) {
            ErrorDialogVariant.NoAction -> emitEvent(NavigationCommand.ActionCodes)
            ErrorDialogVariant.Close -> emitEvent(NavigationCommand.ShowErrorEvent)
            // Declining runs in a coroutine. The close event is emitted only after decline
            // returns, and both callbacks are empty, so success and failure lead to the same
            // navigation.
            ErrorDialogVariant.PrimaryVariant -> viewModelScope.launch {
                declineUseCase.decline(
                    notification = notification,
                    onSuccess = {},
                    onFailure = {},
                )

                emitEvent(NavigationCommand.ShowErrorEvent)
            }
            else -> error("Inbox error: unsupported action $action")
        }
    }
}
