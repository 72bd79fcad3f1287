/*
 * Replaces the real-ID state with the value the use case derives from the given credential.
 */
package app.credentials.details

import credentials.Credential
import kotlinx.coroutines.flow.update

class RefreshRealIdStateUpdate(
    private val viewModel: DocumentDetailsViewModel,
    private val credential: Credential
) {
    fun run() {
        // update may rerun the lambda if another writer changes the state concurrently; the prior
        // value is ignored.
        viewModel.mutableRealIdState.update {
            viewModel.getRealIDStateUseCase(credential)
        }
    }
}
