package app.events2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

/** Only the events that tell the set of credentials changed. */
fun Flow<events.EventType2>.credentialsChangedEvents(): Flow<events.EventType2.CredentialsChangedEvent> =
    filterIsInstance<events.EventType2.CredentialsChangedEvent>()
