/*
 * Looks up the shown credential through the adapter, then applies a real-ID state update on the
 * main dispatcher.
 */
package app.credentials.details

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RefreshRealIdCoroutine(private val viewModel: DocumentDetailsViewModel) {
    suspend fun run() {
        // The lookup runs in the caller's context; only the update switches threads, and run
        // resumes after it completes.
        val credential = viewModel.credentialsAdapter.getCredential(
            viewModel.credentialBaseInfo.credentialId
        )
        // The state flow is updated on the main thread
        withContext(Dispatchers.Main) {
            RefreshRealIdStateUpdate(viewModel, credential).run()
        }
    }
}
