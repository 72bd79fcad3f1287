/*
 * When a credential event arrives, passes the navigator's current action to the details view model
 * again, ignoring the event's contents.
 */
package app.credentials.details

import events.EventType2 as EventType

class DocumentDetailsObserveRenderStatus(
    val viewModel: DocumentDetailsViewModel
) {
    suspend operator fun invoke(event: EventType.CredentialEvent) {
        viewModel.onAction(viewModel.documentDetailsNavigator.currentAction())
    }
}
