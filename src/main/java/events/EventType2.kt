package events

import app.wallet.Credential

/** The events the mobile-ID SDK sends about the wallet's credentials (CertificateStore.events()). */
sealed class EventType2 {
    /** A credential's data changed. */
    class CredentialUpdated(val credential: Credential) : EventType2()

    /** A credential's mobile security object was renewed. */
    class MsoUpdated(val credential: Credential) : EventType2()

    /** The set of credentials changed; [credentials] is the set now held. */
    class CredentialsChangedEvent(val credentials: List<credentials.Credential>) : EventType2()

    /** A credential was cancelled by its issuer. */
    class CancellationEvent(val credential: Credential) : EventType2()

    /** Any other event about one credential. */
    class CredentialEvent(val credential: Credential) : EventType2()
}
