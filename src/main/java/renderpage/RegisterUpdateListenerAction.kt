/*
 * Keeps only credential-updated events, narrows them to this credential, and hands each one to
 * UpdateCollector; collect suspends until the event flow ends.
 */
package renderpage

import events.EventType2
import kotlinx.coroutines.flow.filterIsInstance

class RegisterUpdateListenerAction(private val viewModel: DocumentViewModel) {
    suspend operator fun invoke() {
        val flow = viewModel.credentialsAdapter.events.filterIsInstance<EventType2.CredentialUpdated>()
        FilteredFlow(flow, viewModel).collect(UpdateCollector(viewModel))
    }
}
