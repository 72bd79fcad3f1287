package app.events2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

/** Only the events that tell the set of credentials changed. */
fun Flow<EventType2>.credentialsChangedEvents(): Flow<EventType2.CredentialsChangedEvent> =
    filterIsInstance<EventType2.CredentialsChangedEvent>()
