/*
 * Callable that, when invoked, asks the view model to emit the ActionCodes navigation command.
 */
package com.dramevik.mobileid.ui.inbox.item.details.error

import navigation.NavigationCommand

class CloseReference (
    private val viewModel: InboxErrorViewModel
) : Function0<Unit> {

    override fun invoke() {
        viewModel.emitEvent(NavigationCommand.ActionCodes)
    }
}
