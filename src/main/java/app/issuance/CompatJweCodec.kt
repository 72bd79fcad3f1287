/*
 * Declares one operation that turns a compatJwe string into raw bytes.
 */
package app.issuance

interface CompatJweCodec {
    fun decode(compatJwe: String): ByteArray

    companion object
}
