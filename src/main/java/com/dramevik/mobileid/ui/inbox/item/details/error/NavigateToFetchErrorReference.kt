/*
 * Navigates to the error dialog with a new generic configuration under the same fixed tag;
 * DeclineContinuation uses it as the decline failure callback.
 */
package com.dramevik.mobileid.ui.inbox.item.details.error

import app.errors.dialog.ErrorDialogConfig

class NavigateToFetchErrorReference(
    private val viewModel: InboxErrorViewModel
) : Function0<Unit> {

    override fun invoke() {
        viewModel.navigate(InboxErrorFragmentDirections.toError(
            tag = "inboxItemErrorDialog",
            ErrorDialogConfig.GenericConfig()
        ))
    }
}
