/*
 * Declares an interface that generates EC key pairs and signs byte arrays, with sign's return type
 * being non-null.
 */
package app.signing

import app.mdoc.session.ECKeyPair
import app.mdoc.session.SessionInfo
import java.security.PrivateKey

interface SecureSigner {
    /**
     * All three parameters are nullable, and so is the returned pair.
     */
    fun generateKeyPair(keySize: Int?, validityMs: Long?, keyUsage: Int?): ECKeyPair?

    fun sign(
        input: ByteArray,
        key: PrivateKey?,
        keyType: SessionInfo? = null,
        salt: ByteArray? = null,
        keyBits: Int = 256,
    ): ByteArray
}
