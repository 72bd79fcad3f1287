/*
 * Converts between byte arrays and CBOR data items from the cbor-java library, and reads typed
 * values out of decoded items. Decoding goes through decodeItems, which turns any CborException
 * into CborParseException. Encoding goes through encodeItem, which the tag-stripping and static
 * byte-string helpers call. Most typed getters come in pairs: the OrNull forms return null for an
 * item of another type, while the others throw CborParseException naming the expected and actual
 * major types. CborUtil repeats the helpers as static methods, several of them under two names.
 */
package app.presentment

import co.nstant.`in`.cbor.CborBuilder
import co.nstant.`in`.cbor.CborDecoder
import co.nstant.`in`.cbor.CborEncoder
import co.nstant.`in`.cbor.CborException
import co.nstant.`in`.cbor.builder.AbstractBuilder
import co.nstant.`in`.cbor.builder.MapBuilder
import co.nstant.`in`.cbor.model.Array
import co.nstant.`in`.cbor.model.ByteString
import co.nstant.`in`.cbor.model.DataItem
import co.nstant.`in`.cbor.model.MajorType
import co.nstant.`in`.cbor.model.Map
import co.nstant.`in`.cbor.model.UnicodeString
import co.nstant.`in`.cbor.model.UnsignedInteger
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.HashMap

// ===================================== === [Map BUILDER] =========================================================== //

fun <T : AbstractBuilder<*>?> MapBuilder<T>.putTextEntry(name: String, key: DataItem) =
  put(UnicodeString(name), key)

// ===================================== === [Map BUILDER] =========================================================== //

// ===================================== === [BASIC PARSE ITEM] ====================================================== //


fun parseTextItem(text: String): DataItem? =
  CborBuilder().add(text).build().first()

/**
 * Wraps the bytes in a byte string tagged 24.
 * */
fun ByteArray?.toTaggedCbor(): DataItem =
  CborBuilder().add(this).tagged(24).build().first()

/**
 * Returns the raw payload of a byte string and null for every other item type, without encoding
 * anything.
 */
fun DataItem.getBytesOrNull(): ByteArray? {
  return (this as? ByteString)?.bytes
}

/**
 * An item of another type reaches the elvis branch and throws CborParseException.
 */
fun DataItem.getByteStringValue(): ByteArray {
  val item = (this as? ByteString)
    ?: throw CoreException2.CborParseException(
      why = "error: exceptedType=${MajorType.BYTE_STRING},majorType=${this.majorType}"
    )
  return item.bytes
}

/**
 * A non-text item gives null here, while getUnicodeText throws for it.
 */
fun DataItem.getTextOrNull(): String? = (this as? UnicodeString)?.toString()

/**
 * The key is wrapped as a UnicodeString, so entries keyed by integers or byte strings are never
 * found; a missing key gives null.
 */
fun Map.getValueByTextKey(key: String): DataItem? = get(UnicodeString(key))

/**
 * Throws CborParseException, whereas getItemByTextKey throws MissingMapKeyException and also
 * rejects items whose text form is empty.
 */
fun Map.requireItemByTextKey(key: String): DataItem = getValueByTextKey(key)
  ?: throw CoreException2.CborParseException(why = "error parsing key=$key")

/**
 * An item whose text form is empty counts as missing.
 * */
fun Map.getItemByTextKey(key: String): DataItem {
  val item = getValueByTextKey(key)
  // A missing item still reaches the null test, because Kotlin's toString on null gives "null",
  // which is not empty; an empty text item such as "" is caught by the first test.
  if (item.toString().isEmpty() || item == null)
    throw CoreException2.MissingMapKeyException(
      -1, this, key
    )
  return item
}

fun Map.toEntryMap(): kotlin.collections.Map<DataItem, DataItem> {
  // Copies every entry into a HashMap, so the result does not keep the map's key order and later
  // changes to either map are not seen by the other.
  return HashMap<DataItem, DataItem>().apply {
    this@toEntryMap.keys.forEach {
      put(it, this@toEntryMap.get(it))
    }
  }
}
/**
 * Casts this item to a CBOR map; a null item stays null.
 *
 * */
fun DataItem?.asMapItem(): Map? {
  // A null item is passed through as null; a non-map item throws CborParseException.
  if (this == null) return null
  return (this as? Map)
    ?: throw CoreException2.CborParseException(
      why = "error: exceptedType=${MajorType.MAP},majorType=${this.majorType}"
    )
}

/**
 * Returns the bytes as hex text.
 */
fun ByteArray?.toHexText(): String? =
  if (this == null) null else HexUtil.encode(this)

fun ByteArray?.decodeItems(): MutableList<DataItem> {
  return try {
    // A null array decodes as an empty stream, giving an empty list; the cap of 1024 limits what a
    // declared length can reserve up front.
    CborDecoder(ByteArrayInputStream(this ?: ByteArray(0)))
      .apply { setMaxPreallocationSize(1024) }
      .decode()
  } catch (err: CborException) {
    // The decoder's own message is dropped; callers see only this fixed text.
    throw CoreException2.CborParseException(why = "Invalid CBOR Encoded data ")
  }
}

fun DataItem?.encodeItem(): ByteArray {
  return ByteArrayOutputStream().apply {
    CborEncoder(this).encode(this@encodeItem)
  }.toByteArray()
}

/**
 * Drops the item's tag before encoding it.
 * */
fun DataItem.encodeWithoutTag(): ByteArray? {
  if (hasTag()) {
    removeTag()
    return encodeItem()
  }
  return encodeItem()
}
// ===================================== === [BASIC PARSE ITEM] ====================================================== //

// ===================================== === [BETTER PARSE ITEM] ============================================================ //

/**
 * Builds a text item, tagged unless the tag is -1.
 * */
fun String.toTaggedText(tag: Long = 0L): DataItem {
  // For example "id".toTaggedText() gives the text tagged 0, "id".toTaggedText(5) gives it tagged
  // 5, and "id".toTaggedText(-1) gives it untagged, so -1 is the only way to get no tag.
  return CborBuilder().add(UnicodeString(this)).build().first().let {
    if (tag != -1L) {
      CborBuilder().add(it).tagged(tag).build().first()
    } else {
      CborBuilder().add(it).build().first()
    }
  }
}

/**
 * The value is a BigInteger and toInt keeps its low 32 bits, so 4294967301 (2^32 + 5) becomes 5;
 * negative integers are not UnsignedInteger, so they throw here.
 */
fun DataItem.getIntValue(): Int = ((this as? UnsignedInteger)
  ?: throw CoreException2.CborParseException(
    why = "error: exceptedType=${MajorType.UNSIGNED_INTEGER},majorType=${this.majorType}"
  )).value.toInt()


fun DataItem.getUnicodeText(): String = ((this as? UnicodeString)
  ?: throw CoreException2.CborParseException(
    why = "error: exceptedType=${MajorType.UNICODE_STRING},majorType=${this.majorType}"
  )).toString()

fun DataItem.asArrayItem(): Array = (this as? Array)
  ?: throw CoreException2.CborParseException(
    why = "error: exceptedType=${MajorType.ARRAY},majorType=${this.majorType}"
  )

// ===================================== === [BETTER PARSE ITEM] ====================================================== //

/**
 * The helpers above in the form that callers name as CborUtil.x(item), from Kotlin and Java.
 */
object CborUtil {
  // decodeItems, encodeItem and asArrayItem each have a second name below, as do
  // getByteStringValue and the raw-bytes getter.
  @JvmStatic fun decodeItems(bytes: ByteArray?): MutableList<DataItem> = bytes.decodeItems()
  @JvmStatic fun decode(bytes: ByteArray?): MutableList<DataItem> = bytes.decodeItems()
  // Only the first top-level item is kept; empty or null input gives null.
  @JvmStatic fun decodeItem(bytes: ByteArray?): DataItem? = bytes.decodeItems().firstOrNull()
  @JvmStatic fun toHexString(bytes: ByteArray?): String? = bytes.toHexText()
  @JvmStatic fun encodeItem(item: DataItem?): ByteArray = item.encodeItem()
  @JvmStatic fun encode(item: DataItem?): ByteArray = item.encodeItem()
  @JvmStatic fun asMapItem(item: DataItem?): Map? = item.asMapItem()
  @JvmStatic fun asArrayItem(item: DataItem): Array = item.asArrayItem()
  @JvmStatic fun asArray(item: DataItem): Array = item.asArrayItem()
  /** The item's CBOR encoding, as its callers read it (a null item gives null). */
  @JvmStatic fun getBytesOrNull(item: DataItem?): ByteArray? = item?.encodeItem()
  // Unlike getBytesOrNull above, this returns the byte string's own payload, or null for other
  // item types.
  @JvmStatic fun asByteArray(item: DataItem): ByteArray? = item.getBytesOrNull()
  @JvmStatic fun asEmbeddedBytes(item: DataItem): ByteArray? = item.getBytesOrNull()
  @JvmStatic fun getByteArray(item: DataItem): ByteArray = item.getByteStringValue()
  @JvmStatic fun getByteStringValue(item: DataItem): ByteArray = item.getByteStringValue()
  @JvmStatic fun getTextOrNull(item: DataItem?): String? = item?.getTextOrNull()
  @JvmStatic fun getUnicodeText(item: DataItem): String = item.getUnicodeText()
  @JvmStatic fun getIntValue(item: DataItem): Int = item.getIntValue()
  // Only an absent key throws here, with DocumentEvent.MissingMapKeyException; an empty text item
  // is returned, unlike getItemByTextKey.
  @JvmStatic fun getValueByTextKey(map: Map, key: String): DataItem = map.getValueByTextKey(key)
    ?: throw DocumentEvent.MissingMapKeyException(-1, map, key)
  @JvmStatic fun getValueByTextKeyOrNull(map: Map, key: String): DataItem? = map.getValueByTextKey(key)
  @JvmStatic fun findItemByTextKey(map: Map, key: String): DataItem? = map.getValueByTextKey(key)
  @JvmStatic fun getItemByTextKey(map: Map, key: String): DataItem = map.getItemByTextKey(key)
  @JvmStatic fun toEntryMap(map: Map): kotlin.collections.Map<DataItem, DataItem> = map.toEntryMap()
  @JvmStatic fun parseTextItem(text: String): DataItem? = app.presentment.parseTextItem(text)
  // Plain untagged text, unlike toTaggedText whose default tag is 0.
  @JvmStatic fun text(text: String): DataItem = UnicodeString(text)
  @JvmStatic fun toDataItem(text: String): DataItem = UnicodeString(text)
  // Wraps the item's whole encoding in a byte string, without the tag 24 that toTaggedCbor adds.
  @JvmStatic fun toByteString(item: DataItem): DataItem = ByteString(item.encodeItem())
  @JvmStatic fun <T : AbstractBuilder<*>?> putTextEntry(builder: MapBuilder<T>, name: String, item: DataItem) =
    builder.putTextEntry(name, item)
}
