package sdkevents

import events.EventType2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import midsdk.updateEvents

/** The mobile-ID SDK's credential events (what Koin registers as certificates.CertificateStore). */
typealias MidSdkEvents = certificates.CertificateStore

/** The events that change which credentials the wallet holds or whether one is usable. */
fun credentialStatusUpdates(events: Flow<EventType2>): Flow<EventType2> =
    events.filter {
        it is EventType2.CancellationEvent || it is EventType2.CredentialsChangedEvent || it is EventType2.CredentialEvent
    }

/** The events that change what a credential shows: its data or its security object. */
fun renderStatusUpdates(events: Flow<EventType2>): Flow<EventType2> = events.updateEvents()
