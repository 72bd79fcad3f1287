/*
 * When a cancellation event arrives, runs the navigator's current action again on the details view
 * model, without reading the event.
 */
package app.credentials.details

import app.events.CredentialEvents as EventType

class DocumentDetailsObserveCancellation(
    val viewModel: DocumentDetailsViewModel
) {
    suspend operator fun invoke(event: EventType.CancellationEvent) {
        viewModel.onAction(viewModel.documentDetailsNavigator.currentAction())
    }
}
