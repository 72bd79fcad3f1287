package flows

import events.EventType2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

/** The id of each credential whose data or security object the SDK's events say was updated. */
fun credentialIdUpdates(events: Flow<EventType2>): Flow<String> = events.mapNotNull {
    when (it) {
        is EventType2.CredentialUpdated -> it.credential.id
        is EventType2.MsoUpdated -> it.credential.id
        else -> null
    }
}

/** The ids of the credentials held after each change of the credential set. */
fun Flow<EventType2>.credentialIds(): Flow<List<String>> =
    filterIsInstance<EventType2.CredentialsChangedEvent>().map { event -> event.credentials.map { it.credentialId } }
