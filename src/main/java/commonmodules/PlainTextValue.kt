/*
 * Holds raw bytes as a ScannedPage, built from bytes, a UTF-8 string or a single byte, and prints
 * them as UTF-8.
 */
package commonmodules

class PlainTextValue : ScannedPage {

    constructor(bytes: ByteArray) : super(bytes)

    constructor(plainText: String) : this(plainText.toByteArray())

    constructor(byte: Byte) : this(byteArrayOf(byte))

    override fun toString(): String = bytes.toString(Charsets.UTF_8)
}
