/*
 * Turns each matching update into an UpdateCredentialAction whose credential comes from
 * RegisterUpdateCoroutine, and finishes that action before emit returns.
 */
package renderpage

import kotlinx.coroutines.flow.FlowCollector
import events.EventType2

class UpdateCollector(private val viewModel: DocumentViewModel):
    FlowCollector<EventType2.CredentialUpdated> {
    override suspend fun emit(value: EventType2.CredentialUpdated) {
        viewModel.mutex.run {
            UpdateCredentialAction(viewModel) {
                RegisterUpdateCoroutine(value)()
            }.invoke()
        }
    }
}
