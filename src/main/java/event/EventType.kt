package event

import wallet.PackageDiff

/** The wallet's events that the main screen reacts to (MainActivityEventsHandler.onEvent). */
sealed class EventType {
    /** A credential was added to the wallet. */
    class CredentialAdded(val credential: app.wallet.Credential) : EventType()

    /** A credential's data package was updated; [packageDiff] says what changed. */
    class CredentialUpdated(val credential: app.wallet.Credential, val packageDiff: PackageDiff) : EventType()

    /** Credentials were cancelled by their issuer. */
    class CancellationEvent(val credentials: List<app.wallet.Credential>) : EventType()

    /** Credentials were unenrolled. */
    class CredentialsUnenrolled(val credentials: List<app.credential.CredentialInfo>) : EventType()
}
