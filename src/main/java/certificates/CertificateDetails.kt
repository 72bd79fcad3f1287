package certificates

import events.EventType2
import kotlinx.coroutines.flow.Flow

/**
 * The legacy mobile-ID SDK's events about the wallet's credentials, beside [CertificateStore]'s
 * (MainViewModel takes both; its factory resolves this one as CertificateDetails).
 */
interface CertificateDetails {
    fun events(): Flow<EventType2>
}
