package cbor

import app.presentment.asArrayItem
import app.presentment.asMapItem
import app.presentment.decodeItems
import app.presentment.encodeItem
import app.presentment.getItemByTextKey
import co.nstant.`in`.cbor.model.Array as CborArray
import co.nstant.`in`.cbor.model.ByteString
import co.nstant.`in`.cbor.model.DataItem
import co.nstant.`in`.cbor.model.Map as CborMap
import co.nstant.`in`.cbor.model.Tag
import co.nstant.`in`.cbor.model.UnicodeString

/**
 * The cbor-java helpers under the names the presentment code calls them by; each one hands on to
 * the helpers in app.presentment.CborUtil and cbor.CborUtils.
 */
object CborHelper {
    /** A null item stays null; an item that is not a map throws. */
    @JvmStatic
    fun asMap(item: DataItem?): CborMap? = item.asMapItem()

    @JvmStatic
    fun asArray(item: DataItem): CborArray = item.asArrayItem()

    /** The text-string key under which a map holds the named entry. */
    @JvmStatic
    fun textKey(name: String): DataItem = UnicodeString(name)

    /** The value under the text key; a missing key throws. */
    @JvmStatic
    fun getField(map: CborMap, key: String): DataItem = map.getItemByTextKey(key)

    @JvmStatic
    fun decodeCborList(bytes: ByteArray?): List<DataItem> = bytes.decodeItems()

    @JvmStatic
    fun decode(bytes: ByteArray?): List<DataItem> = bytes.decode()

    /** The CBOR encoding of the item. */
    @JvmStatic
    fun encode(item: DataItem?): ByteArray = item.encodeItem()

    /** The content of a byte-string item, null for any other item. */
    @JvmStatic
    fun getBytes(item: DataItem): ByteArray? = item.bytes

    @JvmStatic
    fun toHex(bytes: ByteArray?): String? = bytes.toHexString()

    /**
     * The item as embedded CBOR (tag 24 over a byte string): a byte string is tagged as it is,
     * any other item is encoded into one first.
     */
    @JvmStatic
    fun wrapEncoded(item: DataItem?): DataItem? {
        if (item == null) return null
        val bstr = item as? ByteString ?: ByteString(item.encodeItem())
        bstr.setTag(Tag(24L))
        return bstr
    }
}
