package app.credentials.cancel

import credentials.CredentialsAdapter
import events.EventType2
import kotlinx.coroutines.flow.Flow

/** The adapter's events, under the name the cancellation stream reads them by. */
internal val CredentialsAdapter.credentials: Flow<EventType2>
    get() = events
