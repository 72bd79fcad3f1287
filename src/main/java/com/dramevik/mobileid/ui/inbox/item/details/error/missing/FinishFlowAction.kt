/*
 * Wraps the finish-flow request as an Action, so invoking it passes
 * NavigationCommand.ActionCodes.FINISH_FLOW to the view model's handleAction.
 */
package com.dramevik.mobileid.ui.inbox.item.details.error.missing

import navigation.NavigationCommand
import functions.Action
import missing.document.compose.MissingRequiredDocumentViewModel

class FinishFlowAction(private val viewModel: MissingRequiredDocumentViewModel) : Action {
    override fun invoke() {
        viewModel.handleAction(NavigationCommand.ActionCodes.FINISH_FLOW)
    }
}
