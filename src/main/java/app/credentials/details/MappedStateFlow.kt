/*
 * Exposes a flow of document events as a flow of item lists by wrapping whatever collector
 * subscribes.
 */
package app.credentials.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedStateFlow(
    private val source: Flow<DocumentEvent>
) : Flow<List<ListItem>> {
    override suspend fun collect(
        collector: FlowCollector<List<ListItem>>
    ) {
        // Nothing runs until collected, and each collector triggers its own collection of the
        // source.
        source.collect(MappingCollector(collector))
    }
}
