/*
 * Runs the decline use case for the view model's notification, sending success and failure to two
 * different error-dialog navigations.
 */
package com.dramevik.mobileid.ui.inbox.item.details.error

class DeclineContinuation(
    private val viewModel: InboxErrorViewModel,
) {
    suspend fun decline() {
        viewModel.declineUseCase.decline(
            notification = viewModel.notification,
            onSuccess = NavigateToDeclinedReference(viewModel),
            onFailure = NavigateToFetchErrorReference(viewModel)
        )
    }
}
