/*
 * Suspending contract for authenticating a credential using a device key pair, session id and
 * notification, returning Result2<Unit>.
 */
package authentication

import app.credential2.Credential
import app.keys.NonSecureKeyPair
import app.result.Result2
import credential.Notification2

internal interface Authenticator {
    suspend fun authenticate(
        credential: Credential,
        deviceKeyPair: NonSecureKeyPair,
        sessionId: String,
        notification: Notification2
    ): Result2<Unit>
}
