/*
 * Declares encrypting a payload for a recipient EC key and kid.
 */
package app.issuance

import java.security.interfaces.ECPublicKey

interface EcJweEncrypter {
    fun encrypt(
        recipientPublicKey: ECPublicKey,
        recipientKid: String,
        payload: String
    ): String

    companion object
}
