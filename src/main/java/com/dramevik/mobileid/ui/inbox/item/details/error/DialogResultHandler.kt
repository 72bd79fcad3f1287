/*
 * Forwards the variant chosen in an error dialog to the fragment's error view model for handling.
 */
package com.dramevik.mobileid.ui.inbox.item.details.error

import com.dramevik.mobileid.ui.errors.ErrorDialogVariant

class DialogResultHandler(
    private val fragment: InboxErrorFragment
) : Function1<ErrorDialogVariant, Unit> {

    override fun invoke(result: ErrorDialogVariant) {
        fragment.errorViewModel.handleErrorAction(result)
    }
}
