/*
 * Runs a lockout check for the shown credential and, when it returns false, starts collecting two
 * flows keyed by that credential's id.
 */
package app.credentials.details

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.lifecycle.viewModelScope

class HandleLockoutCoroutine(private val viewModel: DocumentDetailsViewModel) {
    suspend fun run() {
        // Stream observation starts only when the lockout check returns false
        if (!viewModel.documentDetailsLockoutHandler.handleLockoutsWithResult()) {
            // launchIn starts each collection and returns at once, so run finishes without waiting
            // for any emission; both collections stay alive until viewModelScope is cancelled.
            viewModel.getDocumentDetailsUseCase(
                viewModel.credentialBaseInfo.credentialId
            ).onEach(DocumentDetailsObserveCancellation(viewModel)::invoke).launchIn(viewModel.viewModelScope)
            viewModel.getCredentialDetailsUseCase(
                viewModel.credentialBaseInfo.credentialId
            ).onEach(DocumentDetailsObserveRenderStatus(viewModel)::invoke).launchIn(viewModel.viewModelScope)
        }
    }
}
