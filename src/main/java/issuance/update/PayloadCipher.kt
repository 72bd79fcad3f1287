/*
 * Encrypts string payloads to strings and decrypts them to bytes, with either result possibly
 * null; the factory backs it with a JwksMleSession.
 */
package issuance.update

import app.issuance2.JwksMleSession
import java.security.interfaces.ECPublicKey

interface PayloadCipher {

    companion object Factory {

        fun create(recipientKey: ECPublicKey?, kid: String?): PayloadCipher {
            return JwksMleSession(recipientKey, kid)
        }
    }

    suspend fun encrypt(payload: String): String?

    suspend fun decrypt(jweCompat: String): ByteArray?
}
