/*
 * Holds reader authentication material and compares instances by the contents of their signature
 * bytes, with a hash code that stays consistent with that equality.
 */
package app.element2

import co.nstant.`in`.cbor.model.DataItem
import cbor.toHexString
import java.security.MessageDigest

/**
 * Reader authentication data: signature, signing algorithm and reader certificate.
 * Equality and hash code depend on the signature only.
 */
class ReaderAuthModel(
    val signature: ByteArray?,
    val signingAlgorithm: ByteArray?,
    val x509Certificate: DataItem?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because javaClass must match exactly, a subclass instance never equals a base instance.
        if (other == null || javaClass != other.javaClass) return false
        other as ReaderAuthModel
        if (signature != null) {
            if (other.signature == null) return false
            // MessageDigest.isEqual compares the byte contents in constant time. Two null
            // signatures count as equal.
            if (!MessageDigest.isEqual(signature, other.signature)) return false
        } else if (other.signature != null) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // contentHashCode hashes the array contents, so equal signatures give equal hashes. A null
        // signature hashes to 0.
        return signature?.contentHashCode() ?: 0
    }

    /**
     * Byte arrays are rendered through the toHexString extension, and the certificate uses its own
     * toString.
     */
    override fun toString(): String {
        return "[" +
                "signature=${signature.toHexString()}" +
                ",signingAlgorithm=${signingAlgorithm.toHexString()}" +
                ",x509Certificate=${x509Certificate}" +
                "]"
    }
}
