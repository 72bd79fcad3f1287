package app.events

import app.model.CredentialModel
import events.EventType2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

/** The SDK's credential events in the form the credentials' use cases filter them. */
object CredentialEvents {
    /** Credentials cancelled by their issuer. */
    class CancellationEvent(val credentials: List<CredentialModel>)
}

/** The SDK's cancellation events, each with the cancelled credential and its state then. */
fun cancellationEvents(events: Flow<EventType2>): Flow<CredentialEvents.CancellationEvent> =
    events.filterIsInstance<EventType2.CancellationEvent>().map { event ->
        val state = CredentialModel.CredentialState.valueOf(event.credential.status().name)
        CredentialEvents.CancellationEvent(listOf(CredentialModel(event.credential.id, state)))
    }
