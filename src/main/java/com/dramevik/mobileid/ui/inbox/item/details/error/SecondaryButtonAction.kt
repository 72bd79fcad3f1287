/*
 * Passes the type's secondary button action to the error view model; for LockoutError that action
 * is null.
 */
package com.dramevik.mobileid.ui.inbox.item.details.error

class SecondaryButtonAction(
    private val fragment: InboxErrorFragment,
    private val type: InboxErrorType
) : Function0<Unit> {

    override fun invoke() {
        fragment.errorViewModel.handleErrorAction(type.secondaryButton?.action)
    }
}
