/*
 * Callable that asks the view model to emit the ActionCodes navigation command when invoked.
 */
package com.dramevik.mobileid.ui.inbox.item.details.error

import navigation.NavigationCommand

class ViewModelCloseReference(
    private val viewModel: InboxErrorViewModel
) : Function0<Unit> {

    override fun invoke() {
        viewModel.emitEvent(NavigationCommand.ActionCodes)
    }
}
