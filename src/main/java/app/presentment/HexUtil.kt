package app.presentment

/**
 * Hex text of byte arrays (upper case, two digits a byte) and back, for the presentment's logs
 * and APDUs.
 */
object HexUtil {
    @JvmStatic
    fun toHex(bytes: ByteArray?): String? {
        if (bytes == null) return null
        val out = CharArray(bytes.size * 2)
        bytes.forEachIndexed { i, b ->
            val v = b.toInt() and 0xFF
            out[i * 2] = HexDigits.HEX_DIGITS[v ushr 4]
            out[i * 2 + 1] = HexDigits.HEX_DIGITS[v and 0x0F]
        }
        return String(out)
    }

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
