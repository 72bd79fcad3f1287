/*
 * Wraps a hex string and decodes it into ScannedPage bytes when constructed; encode goes the other
 * way.
 */
package commonmodules

import org.bouncycastle.util.encoders.Hex

class HexValue(val encoded: String) : ScannedPage(Hex.decode(encoded)) {

    @Suppress("unused")
    fun asPlainText(): PlainTextValue = PlainTextValue(bytes)

    @Suppress("unused")
    fun toHexString(): String = encoded

    override fun toString(): String = encoded

    companion object {
        @JvmStatic
        fun encode(bytes: ByteArray): HexValue = HexValue(Hex.encode(bytes).toString(Charsets.UTF_8))
    }
}
