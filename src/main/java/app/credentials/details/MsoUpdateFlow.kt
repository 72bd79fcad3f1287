package app.credentials.details

import events.EventType2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the MSO updates for the credential shown by the view model
class MsoUpdateFlow(
    private val originalFlow: Flow<EventType2.MsoUpdated>,
    private val createBaseInfoFlow: DocumentDetailsViewModel,
) : Flow<EventType2.MsoUpdated> {

    override suspend fun collect(collector: FlowCollector<EventType2.MsoUpdated>) {
        // The id is read again for each event, so a changed credentialBaseInfo takes effect
        // without collecting again.
        originalFlow.collect { event ->
            if (event.credential.id == createBaseInfoFlow.credentialBaseInfo.credentialId) {
                // Emits inside the upstream collect, so a slow collector also slows the source.
                collector.emit(event)
            }
        }
    }
}
