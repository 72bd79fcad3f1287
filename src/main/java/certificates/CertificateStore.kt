package certificates

import events.EventType2
import kotlinx.coroutines.flow.Flow

/** The mobile-ID SDK's events about the wallet's credentials, as the screens observe them. */
interface CertificateStore {
    fun events(): Flow<EventType2>

    val events: Flow<EventType2> get() = events()

    fun observeEvents(): Flow<EventType2> = events()
}
