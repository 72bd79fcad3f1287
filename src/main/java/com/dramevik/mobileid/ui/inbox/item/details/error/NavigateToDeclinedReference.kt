/*
 * Navigates to the error dialog with the red configuration under a fixed tag; DeclineContinuation
 * uses it as the decline success callback.
 */
package com.dramevik.mobileid.ui.inbox.item.details.error

import app.errors.dialog.ErrorDialogConfig

class NavigateToDeclinedReference(
    private val viewModel: InboxErrorViewModel
) : Function0<Unit> {

    override fun invoke() {
        viewModel.navigate(InboxErrorFragmentDirections.toError(
            tag = "inboxItemErrorDialog",
            ErrorDialogConfig.RedConfig
        ))
    }
}
