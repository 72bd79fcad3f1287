package events

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

/** The SDK's event stream narrowed to one kind of event. */
object CredentialEventFlows {
    /** The events about one credential's status (EventType2.CredentialEvent). */
    fun credentialEvents(events: Flow<EventType2>): Flow<EventType2.CredentialEvent> =
        events.filterIsInstance<EventType2.CredentialEvent>()
}

/** The updates of credentials' data (EventType2.CredentialUpdated), as the document screens watch them. */
fun Flow<EventType2>.credentialUpdates(): Flow<EventType2.CredentialUpdated> = filterIsInstance()
