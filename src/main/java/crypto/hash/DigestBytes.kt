/*
 * Abstraction over a computed digest that exposes its raw bytes through toByteArray.
 */
package crypto.hash

interface DigestBytes {
    fun toByteArray(): ByteArray
}
