/*
 * Wraps a credential-update flow so that collectors receive only updates whose credential id
 * matches the view model's credential.
 */
package privacy2

import events.EventType2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredFlow(
    private val flow: Flow<EventType2.CredentialUpdated>,
    private val viewModel: PrivacyInformationViewModel
) : Flow<EventType2.CredentialUpdated> {
    /**
     * Each collection builds its own FilterCollector around the caller's collector.
     */
    override suspend fun collect(collector: FlowCollector<EventType2.CredentialUpdated>) =
        flow.collect(FilterCollector(collector, viewModel))
}
