package app.credentials.events

import events.EventType2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

/** The SDK's credential events (CredentialsService.credentials) by kind, as the documents screen listens to them. */
object CredentialEvents {
    /** The set of held credentials changed. */
    fun credentialAdded(events: Flow<EventType2>): Flow<EventType2.CredentialsChangedEvent> =
        events.filterIsInstance()

    /** A credential was cancelled by its issuer. */
    fun credentialRemoved(events: Flow<EventType2>): Flow<EventType2.CancellationEvent> =
        events.filterIsInstance()

    /** A credential's data changed. */
    fun credentialUpdated(events: Flow<EventType2>): Flow<EventType2.CredentialUpdated> =
        events.filterIsInstance()

    /** Any other event about one of the enrolled credentials (its status). */
    fun allCredentialsEnrolled(events: Flow<EventType2>): Flow<EventType2.CredentialEvent> =
        events.filterIsInstance()
}
