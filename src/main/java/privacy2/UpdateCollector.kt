/*
 * Reloads the view model's configuration from the content of each updated credential it receives,
 * one call per update.
 */
package privacy2

import credentials.content
import events.EventType2
import kotlinx.coroutines.flow.FlowCollector

class UpdateCollector(private val viewModel: PrivacyInformationViewModel) : FlowCollector<EventType2.CredentialUpdated> {
    override suspend fun emit(value: EventType2.CredentialUpdated) {
        viewModel.fetchConfiguration(value.credential.content())
    }
}
