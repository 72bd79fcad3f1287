package app.credentials.details

import navigation.ErrorDialogNavigation
import navigation.NavigationCommand

class DeleteCredentialCoroutine(
    private val ids: List<String>,
    private val viewModel: DocumentDetailsViewModel
) {
    /**
     * With an empty ids list, this still navigates when the adapter is empty.
     */
    suspend fun run() {
        // Navigates away when the shown credential was among the deleted ones or the adapter check holds
        if (viewModel.credentialBaseInfo.credentialId !in ids && !viewModel.credentialsAdapter.isEmpty()) {
            return
        }
        val navigator = viewModel.documentDetailsNavigator
        viewModel.onAction(
            NavigationCommand.NavigateEvent(
                ErrorDialogNavigation.defaultDirections
            )
        )
    }
}
