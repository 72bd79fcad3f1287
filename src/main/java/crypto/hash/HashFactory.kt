/*
 * Computes SHA-256 digests and wraps them in Sha256Hash. Strings are first encoded as UTF-8 bytes.
 * Each call gets its own MessageDigest, so no stateful digest is shared between calls.
 */
package crypto.hash

import java.security.MessageDigest

object HashFactory {
    @JvmStatic
    fun ofString(value: String): DigestBytes = ofBytes(value.toByteArray())

    @JvmStatic
    fun ofBytes(bytes: ByteArray): DigestBytes {
        val digest = MessageDigest.getInstance("SHA-256")
        val hashBytes = digest.digest(bytes)
        return Sha256Hash(hashBytes)
    }
}
