package app.credentials.details

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.lifecycle.viewModelScope

class HandleLockoutCoroutine(private val viewModel: DocumentDetailsViewModel) {
    suspend fun run() {
        // Stream observation starts only when the lockout check returns false
        if (!viewModel.lockoutHandler.handleLockoutsWithResult()) {
            // launchIn returns at once, so run does not wait for these streams. Both stay active
            // until viewModelScope is cancelled.
            viewModel.cancellationEventsStreamUseCase(
                viewModel.credentialBaseInfo.credentialId
            ).onEach(DocumentDetailsObserveCancellation(viewModel)).launchIn(viewModel.viewModelScope)
            viewModel.selectedCredentialRenderStatusStreamUseCase(
                viewModel.credentialBaseInfo.credentialId
            ).onEach(DocumentDetailsObserveRenderStatus(viewModel)).launchIn(viewModel.viewModelScope)
        }
    }
}
