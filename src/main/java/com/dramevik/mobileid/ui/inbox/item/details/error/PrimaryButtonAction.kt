/*
 * Passes the type's primary button action to the error view model, or null when that button is
 * absent.
 */
package com.dramevik.mobileid.ui.inbox.item.details.error

class PrimaryButtonAction(
    private val fragment: InboxErrorFragment,
    private val type: InboxErrorType
) : Function0<Unit> {

    override fun invoke() {
        fragment.errorViewModel.handleErrorAction(type.primaryButton?.action)
    }
}
