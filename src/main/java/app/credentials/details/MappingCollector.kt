package app.credentials.details

import kotlinx.coroutines.flow.FlowCollector

// Forwards only the document list of each event downstream
class MappingCollector(
    private val collector: FlowCollector<List<ListItem>>
) : FlowCollector<DocumentEvent> {
    /**
     * Each event produces exactly one downstream emission, so an event with no rows still emits an empty list.
     */
    override suspend fun emit(value: DocumentEvent) {
        collector.emit(value.items)
    }
}
