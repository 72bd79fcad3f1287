package shareid

import navigation.ActionDispatcher
import navigation.NavigationEvents
import androidx.lifecycle.ViewModel
import app.documents.listeners.CredentialInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * ViewModel that tracks whether the share ID flow was started and forwards navigation events
 */
class ActionButtonsViewModel(
    private val credentialBaseInfo: CredentialInfo
) : ViewModel(), ActionDispatcher by NavigationEvents() {

    /**
     * Starts false, and only launchShareIdFlow changes it, always to true, so it never returns to
     * false here.
     */
    private val _state = MutableStateFlow(false)
    val credentialInfo: CredentialInfo get() = credentialBaseInfo
    val state: StateFlow<Boolean> = _state.asStateFlow()

    /**
     * Marks the share ID flow as started
     */
    fun launchShareIdFlow() {
        // StateFlow skips equal values, so repeated calls notify collectors only once.
        _state.update { true }
    }
}
