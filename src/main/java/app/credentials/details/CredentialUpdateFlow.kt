package app.credentials.details

import events.EventType2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the updates for the credential shown by the view model
class CredentialUpdateFlow(
    private val originalFlow: Flow<EventType2.CredentialUpdated>,
    private val createBaseInfoFlow: DocumentDetailsViewModel,
) : Flow<EventType2.CredentialUpdated> {

    override suspend fun collect(collector: FlowCollector<EventType2.CredentialUpdated>) {
        // Matches on id alone, comparing against the view model's current credentialBaseInfo at
        // the time each event arrives.
        originalFlow.collect { event ->
            if (event.credential.id == createBaseInfoFlow.credentialBaseInfo.credentialId) {
                // Events for other credentials are dropped here and never reach the collector.
                collector.emit(event)
            }
        }
    }
}
