/*
 * Keeps only CredentialUpdated events for this view model's credential from the adapter's event
 * stream, then hands each match to UpdateCollector.
 */
package privacy2

import events.EventType2
import kotlinx.coroutines.flow.filterIsInstance

class RegisterUpdateListenerContinuation(
    private val viewModel: PrivacyInformationViewModel
) {
    /**
     * Suspends until the events flow completes.
     */
    suspend fun run() {
        FilteredFlow(
            viewModel.credentialsAdapter
                .events
                .filterIsInstance<EventType2.CredentialUpdated>(),
            viewModel
        ).collect(UpdateCollector(viewModel))
    }
}
