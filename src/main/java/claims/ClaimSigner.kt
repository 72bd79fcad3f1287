package claims

import app.credential2.Credential
import credential.Notification

/** Builds the signed claims body that answers a notification's credential request. */
interface ClaimSigner {
    suspend fun create(credential: Credential, sessionId: String, notification: Notification): PutClaimsBody
}
