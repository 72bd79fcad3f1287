package commonmodules

import org.bouncycastle.util.encoders.j_2

/**
 * The constructor decodes the hex text, so malformed input fails when the value is built.
 */
class HexValue(val encoded: String) : ScannedPage(j_2.b(encoded)) {

    @Suppress("unused")
    fun asPlainText(): PlainTextValue = PlainTextValue(bytes)

    @Suppress("unused")
    fun toHexString(): String = encoded

    override fun toString(): String = encoded

    companion object {
        @JvmStatic
        fun encode(bytes: ByteArray): HexValue = HexValue(j_2.h(bytes).toString(Charsets.UTF_8))
    }
}
