/*
 * Asks the view model for its privacy context with no credential preselected.
 */
package app.documents.listeners

data class GetPrivacyContextContinuation(private val viewModel: DocumentsViewModel) {

    suspend fun invoke() = viewModel.getPrivacyContext(preSelectedCredentialId = null)
}
