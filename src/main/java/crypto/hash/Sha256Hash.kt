/*
 * Wraps a computed digest array; toByteArray returns that same array, not a copy.
 */
package crypto.hash

class Sha256Hash(val digest: ByteArray) : DigestBytes {
    override fun toByteArray(): ByteArray = digest

    override fun toString(): String {
        return digest.fold("") { str, value ->
            str + "".format(value)
        }
    }
}
