package privacy2

import events.EventType2
import kotlinx.coroutines.flow.FlowCollector

class FilterCollector(
    private val collector: FlowCollector<EventType2.CredentialUpdated>,
    private val viewModel: PrivacyInformationViewModel
) : FlowCollector<EventType2.CredentialUpdated> {
    /**
     * The id is read from the view model on every event, so a later change of credential takes
     * effect at once; non-matching updates are dropped.
     */
    override suspend fun emit(value: EventType2.CredentialUpdated) {
        // Pass on only updates for the credential this view model shows
        if (value.credential.id == viewModel.credentialBaseInfo.credentialId) {
            collector.emit(value)
        }
    }
}
