/*
 * Holds a signature, its signing algorithm bytes and an optional CBOR certificate item. Equality
 * and hashing use the signature bytes rather than array references, and the text form formats both
 * byte arrays.
 */
package app.readerauth

import app.namespace.RequestPolicy
import app.engine2.toHex as formatBytes
import co.nstant.`in`.cbor.model.DataItem
import java.security.MessageDigest

data class ReaderAuthSign(
    val signature: ByteArray?,
    val signingAlgorithm: ByteArray? = RequestPolicy.ALGO_SHA256_WITH_ECDSA.toBytes(),
    val x509Certificate: DataItem?
) {
    // Only the signature takes part in equality; it is compared in constant time.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (ReaderAuthSign::class.java != other?.javaClass) return false
        other as ReaderAuthSign
        // Two null signatures count as equal, and a null signature never equals a non-null one.
        if (signature != null) {
            if (other.signature == null) return false
            if (!MessageDigest.isEqual(signature, other.signature)) return false
        } else if (other.signature != null) return false
        return true
    }

    /**
     * A content hash keeps equal signatures hashing alike, and null gives 0.
     */
    override fun hashCode(): Int = signature?.contentHashCode() ?: 0

    override fun toString(): String =
        "[signature=${formatBytes(signature)},signingAlgorithm=${formatBytes(signingAlgorithm)},x509Certificate=$x509Certificate]"
}
