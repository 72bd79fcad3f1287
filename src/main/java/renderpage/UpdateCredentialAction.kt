/*
 * Gets a credential from the block, then runs the template and document-data updates for it on the
 * IO dispatcher.
 */
package renderpage

import credentials.Credential
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateCredentialAction(
    private val viewModel: DocumentViewModel,
    private val block: suspend () -> Credential
) {
    suspend operator fun invoke() {
        val credential = block()
        withContext(Dispatchers.IO) {
            UpdateTemplateCoroutine(viewModel, credential)(this)
        }
        // Begins only after the template step returns.
        withContext(Dispatchers.IO) {
            DocumentUpdateDataCoroutine(viewModel, credential)(this)
        }
    }
}
