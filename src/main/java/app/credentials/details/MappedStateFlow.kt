package app.credentials.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.credentials.details.ListItem as AcceptedDocumentsContract

/**
 * Each collect call starts its own collection of source, so the upstream work is repeated for
 * every collector.
 */
class MappedStateFlow(
    private val source: Flow<DocumentEvent>
) : Flow<List<AcceptedDocumentsContract>> {
    override suspend fun collect(
        collector: FlowCollector<List<AcceptedDocumentsContract>>
    ) {
        source.collect(MappingCollector(collector))
    }
}
