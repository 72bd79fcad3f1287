/*
 * Helpers around the CBOR library that decode bytes into data items, encode items back to bytes,
 * look up text keys in maps, tag items with 24, hex-format bytes and pad or trim key arrays to
 * fixed lengths. Bad input or a non-map item raises ParseException, and an absent key raises
 * MissingKeyException. The top-level extensions hold the logic, and the CborUtils object only
 * forwards to them as static methods.
 */
package cbor

import co.nstant.`in`.cbor.CborBuilder
import co.nstant.`in`.cbor.CborDecoder
import co.nstant.`in`.cbor.CborEncoder
import co.nstant.`in`.cbor.CborException
import co.nstant.`in`.cbor.model.ByteString
import co.nstant.`in`.cbor.model.DataItem
import co.nstant.`in`.cbor.model.MajorType
import co.nstant.`in`.cbor.model.Tag
import co.nstant.`in`.cbor.model.UnicodeString
import co.nstant.`in`.cbor.model.Map as CborMap
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

/**
 * A null lookup result has the text form "null", so the second test is what catches it. A present
 * item whose text form is empty is also rejected. Both cases raise MissingKeyException with code
 * -1.
 */
fun CborMap.getValueByKey(key: String): DataItem {
    val codePoint: DataItem? = get(UnicodeString(key))
    if (codePoint.toString().isEmpty() || codePoint == null) {
        throw CoreErrorException.MissingKeyException(
            errorCode = -1, map = this, expectedKey = key
        )
    }
    return codePoint

}

/**
 * A null receiver decodes as empty input; only CborException is mapped to ParseException,
 * other failures propagate.
 */
fun ByteArray?.decode(): List<DataItem> {
    try {
        val decoder = CborDecoder(
            ByteArrayInputStream(this ?: ByteArray(0))
        )
        // Caps at 1024 the space the decoder reserves up front from lengths declared in the input.
        decoder.setMaxPreallocationSize(
            1024
        )
        return decoder.decode()
    } catch (e: CborException) {
        throw CoreErrorException.ParseException(message = "Invalid CBOR Encoded data ")
    }
}

val DataItem.bytes: ByteArray?
    get() {
        return when (this) {
            is ByteString -> (this).bytes
            else -> null
        }
    }

fun ByteArray?.toHexString(): String? {
    return this?.let {
        val builder = StringBuilder()
        for (byte in it) {
            // Masking turns a signed byte into 0..255, for example -81 becomes 175. Then 175 ushr
            // 4 = 10 gives 'A' and 175 and 15 = 15 gives 'F', so the byte is written high nibble
            // first as "AF".
            val value = byte.toInt() and 0xff
            builder.append(String(charArrayOf(Hex.HEX_DIGITS[value ushr 4], Hex.HEX_DIGITS[value and 0x0f])))
        }
        builder.toString()
    }
}


fun DataItem?.wrapItem(): DataItem {
    val array = CborBuilder()
    array.add(this)
    // The builder holds only the one added item, so first() returns it, and the tag is set on that
    // item in place.
    return array.build().first().apply { setTag(Tag(24L)) }
}

fun DataItem?.toByteArray(): ByteArray {
    return ByteArrayOutputStream()
        .use {
            CborEncoder(it).encode(
                this@toByteArray
            )
            it.toByteArray()
        }
}

val ByteArray?.cBor: DataItem
    get() {
        return CborBuilder().add(this).build().first().apply { setTag(Tag(24L)) }
    }

fun DataItem?.asMap(): CborMap? {
    if (this == null) {
        return null
    }
    // The safe cast gives null for anything that is not a map
    return this as? CborMap
        ?: throw CoreErrorException.ParseException(message = "error: exceptedType=${MajorType.MAP},majorType=${this.majorType}")
}

/**
 * Works by length alone. Lengths 31, 47 and 65 gain one leading zero (becoming 32, 48 and 66), and
 * 64 and 46 gain two (becoming 66 and 48). Lengths 33 and 49 lose their first byte only when it is
 * zero, and any other length is returned unchanged.
 */
fun ByteArray.normalizeKey(): ByteArray {
    return when (this.size) {
        31, 47, 65 -> {
            byteArrayOf(
                0x00
            ) + this
        }

        33, 49 -> {
            return when (this[0]) {
                0.toByte() -> {
                    this.copyOfRange(1, this.size)
                }

                else -> {
                    this

                }


            }

        }
        64, 46 -> {
            byteArrayOf(
                0x00,
                0x00
            ) + this
        }

        else -> {
            this


        }
    }


}

/**
 * The helpers above under the names the presentment code calls them by.
 */
object CborUtils {
    @JvmStatic
    fun decode(bytes: ByteArray?): List<DataItem> = bytes.decode()

    /**
     * Identical to decode, since the decoder already returns every top-level item in the input.
     */
    @JvmStatic
    fun decodeAll(bytes: ByteArray?): List<DataItem> = bytes.decode()

    /** The content of a byte-string item, null for any other item. */
    @JvmStatic
    fun encode(item: DataItem): ByteArray? = item.bytes

    @JvmStatic
    fun normalizeKey(key: ByteArray): ByteArray = key.normalizeKey()

    @JvmStatic
    fun getBytes(item: DataItem?): ByteArray = item.toByteArray()

    @JvmStatic
    fun wrapItem(item: DataItem?): DataItem = item.wrapItem()

    @JvmStatic
    fun toHexString(bytes: ByteArray?): String? = bytes.toHexString()
}
