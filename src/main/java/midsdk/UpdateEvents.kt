package midsdk

import events.EventType2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

/** The SDK's events that tell of an update to a credential: its data or its security object. */
fun Flow<EventType2>.updateEvents(): Flow<EventType2> =
    filter { it is EventType2.CredentialUpdated || it is EventType2.MsoUpdated }
