package renderpage

import kotlinx.coroutines.flow.FlowCollector
import events.EventType2

class FilterCollector(
    private val collector: FlowCollector<EventType2.CredentialUpdated>,
    private val viewModel: DocumentViewModel
) : FlowCollector<EventType2.CredentialUpdated> {
    override suspend fun emit(value: EventType2.CredentialUpdated) {
        // Only forward updates for the credential shown by this view model
        if (value.credential.id == viewModel.credentialBaseInfo.credentialId) {
            collector.emit(value)
        }
    }
}
