/*
 * Wraps a standard Base64 string and decodes it into ScannedPage bytes when constructed; invalid
 * input throws there.
 */
package commonmodules

import com.google.common.io.BaseEncoding

class Base64Value(@Suppress("MemberVisibilityCanBePrivate") val encoded: String) :
    ScannedPage(BaseEncoding.base64().decode(encoded)) {

    @Suppress("unused")
    fun asPlainText(): PlainTextValue = PlainTextValue(bytes)

    fun toBytes() = encoded.toByteArray()

    override fun toString() = encoded

    companion object {
        @JvmStatic
        fun encode(bytes: ByteArray): Base64Value =
            Base64Value(BaseEncoding.base64().encode(bytes))
    }
}
