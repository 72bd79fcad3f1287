/*
 * Wraps raw bytes in one abstract type whose subclasses differ in how they are built. The Base64
 * and base32Hex variants are built from encoded text and decode it at once into bytes. The plain
 * variant takes bytes or text directly, and the empty variant is a shared zero-length singleton.
 * Conversions between forms always go through the bytes, and equality and hashing depend on the
 * bytes alone.
 */
package app.result

import com.google.common.io.BaseEncoding
import java.util.Arrays

abstract class EncodedBytes protected constructor(
    val bytes: ByteArray
) {

    fun toBase64Encoded(): Base64Encoded {
        return Base64Encoded.encode(bytes)
    }

    fun toAltEncoded(): AltEncoded {
        return AltEncoded.encode(bytes)
    }

    /**
     * Only the bytes are compared, so a Base64Encoded and an AltEncoded holding the same bytes are
     * equal regardless of subclass; hashCode matches this by hashing the same array contents.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is EncodedBytes -> Arrays.equals(other.bytes, bytes)
            else -> false
        }
    }

    override fun hashCode(): Int {
        return Arrays.hashCode(this.bytes)
    }

    /**
     * The given text is decoded during construction, so malformed Base64 fails right there with
     * Guava's IllegalArgumentException.
     */
    class Base64Encoded(val encoded: String) : EncodedBytes(
        BaseEncoding.base64().decode(encoded)
    ) {
        companion object {
            @JvmStatic
            fun encode(bytes: ByteArray): Base64Encoded {
                val encoded = BaseEncoding.base64().encode(bytes)
                return Base64Encoded(encoded)
            }
        }

        fun toPlainBytes(): PlainTextBytes {
            return PlainTextBytes(bytes)
        }

        override fun toString(): String {
            return encoded
        }
    }

    class AltEncoded(val encoded: String) : EncodedBytes(
        BaseEncoding.base32Hex().decode(encoded)
    ) {
        companion object {
            @JvmStatic
            fun encode(bytes: ByteArray): AltEncoded {
                // Padding is omitted, so the encoded text carries no trailing padding characters.
                val encoded = BaseEncoding.base32Hex().omitPadding().encode(bytes)
                return AltEncoded(encoded)
            }
        }

        fun toPlainBytes(): PlainTextBytes {
            return PlainTextBytes(bytes)
        }

        override fun toString(): String {
            return encoded
        }
    }

    object EmptyBytes : EncodedBytes(
        ByteArray(0)
    ) {
        override fun toString(): String {
            return ""
        }
    }

    class PlainTextBytes(bytes: ByteArray) :
        EncodedBytes(bytes) {
        /**
         * Converts the text to UTF-8 bytes, the same charset toString uses to turn the bytes back
         * into text.
         */
        constructor(plainText: String) : this(plainText.toByteArray())

        constructor(b: Byte) : this(byteArrayOf(b))

        override fun toString(): String {
            return String(bytes)
        }
    }
}
