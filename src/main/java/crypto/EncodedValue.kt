package crypto

import java.security.PublicKey
import app.result.bytesToString
import crypto.hash.sha256Bytes

/**
 *  Class that wraps a [String] and provides access to its UTF-8 bytes.
 *  In addition this class provides common functionality for public keys.
 */
class EncodedValue(val value: String) {

    val bytes: ByteArray = value.toByteArray(Charsets.UTF_8)

    override fun toString(): String {
        return this.value
    }

    companion object factory {
        /**
         *  Creates an [EncodedValue] from the hashed encoded form of [publicKey].
         */
        fun fromPublicKey(publicKey: PublicKey): EncodedValue {
            val hashBytes = publicKey.encoded.sha256Bytes()
            return EncodedValue(hashBytes.bytesToString())
        }
    }
}
