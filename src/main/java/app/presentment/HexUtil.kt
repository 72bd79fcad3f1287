package app.presentment

/**
 * Hex text of byte arrays (upper case, two digits a byte) and back, for the presentment's logs
 * and APDUs.
 */
object HexUtil {
    @JvmStatic fun toHex(bytes: ByteArray?): String? = app.engine2.toHex(bytes)

    @JvmStatic fun encode(bytes: ByteArray): String = toHex(bytes)!!
    @JvmStatic fun bytesToHex(bytes: ByteArray?): String? = toHex(bytes)
    @JvmStatic fun toText(bytes: ByteArray?): String? = toHex(bytes)

    @JvmStatic
    fun fromHex(text: String): ByteArray {
        require(text.length % 2 == 0) { "Odd number of hex digits: $text" }
        return ByteArray(text.length / 2) {
            (HexDigits.hexValue(text[it * 2]) shl 4 or HexDigits.hexValue(text[it * 2 + 1])).toByte()
        }
    }

    @JvmStatic fun hexToBytes(text: String?): ByteArray? = text?.let(::fromHex)
}
