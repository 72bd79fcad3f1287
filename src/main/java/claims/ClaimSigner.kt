package claims

import app.credential2.Credential
import credential.Notification

/** Builds the claims body that ClaimsService signs and posts for a notification's request. */
interface ClaimSigner {
    suspend fun create(credential: Credential, sessionId: String, notification: Notification): PutClaimsBody
}
