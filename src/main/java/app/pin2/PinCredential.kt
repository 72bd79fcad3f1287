package app.pin2

import crypto.hash.Sha256Hash
import java.security.MessageDigest

/**
 * The stored PIN: its salt and the SHA-256 hash, decoded from [PinCredentials], and its length.
 */
class PinCredential(val salt: ByteArray, val hash: Sha256Hash, val length: Int = 0) {

    /**
     * The credential of [pin] under [salt]: SHA-256 over the salt followed by the PIN's bytes.
     */
    constructor(salt: ByteArray, pin: String) :
        this(salt, Sha256Hash(MessageDigest.getInstance("SHA-256").digest(salt + pin.toByteArray())), pin.length)

    override fun equals(other: Any?): Boolean =
        other is PinCredential && salt.contentEquals(other.salt) && hash.digest.contentEquals(other.hash.digest)

    override fun hashCode(): Int = 31 * salt.contentHashCode() + hash.digest.contentHashCode()
}
