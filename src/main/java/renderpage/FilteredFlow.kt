/*
 * Narrows an update flow to the credential this view model shows, and nothing is collected
 * upstream until collect runs.
 */
package renderpage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import events.EventType2

class FilteredFlow(
    private val flow: Flow<EventType2.CredentialUpdated>,
    private val viewModel: DocumentViewModel
) : Flow<EventType2.CredentialUpdated> {
    override suspend fun collect(collector: FlowCollector<EventType2.CredentialUpdated>) {
        flow.collect(FilterCollector(collector, viewModel))
    }
}
