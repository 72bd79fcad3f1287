/*
 * Helpers that move between CBOR bytes, decoded data items and hex text. toDataItems decodes raw
 * bytes into a list of items, encodeCbor turns an item back into bytes, and asMap, asArray and
 * getByKey read the decoded tree. A wrong item type, a missing key or a CborException while
 * decoding all become CoreException.CborParseException, so callers catch one type.
 */
package app.engine2

import app.presentment.CoreException
import app.presentment.HexUtils
import co.nstant.`in`.cbor.CborBuilder
import co.nstant.`in`.cbor.CborDecoder
import co.nstant.`in`.cbor.CborEncoder
import co.nstant.`in`.cbor.CborException
import co.nstant.`in`.cbor.model.DataItem
import co.nstant.`in`.cbor.model.MajorType
import co.nstant.`in`.cbor.model.UnicodeString
import co.nstant.`in`.cbor.model.Array as CborArray
import co.nstant.`in`.cbor.model.Map as CborMap
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

/**
 * Wraps the string as one CBOR text item instead of parsing it; the builder yields a one-item
 * list, so firstOrNull returns that item.
 */
fun decodeCbor(s: String): DataItem? = CborBuilder().add(s).build().firstOrNull()

fun encodeCbor(f: DataItem?): ByteArray {
  val byteArrayOutputStream = ByteArrayOutputStream()
  CborEncoder(byteArrayOutputStream).encode(f)
  return byteArrayOutputStream.toByteArray()
}

fun toHex(bs: ByteArray?): String? {
  if (bs == null) return null

  val result = StringBuilder()

  bs.forEach {
    val octet = it.toInt()
    // Masking with 0xF0 drops the sign bits that toInt adds to negative bytes; byte -1 gives 0xF0
    // shifted to 15 and low nibble 15, so both digits come from index 15.
    val firstIndex = (octet and 0xF0).ushr(4)
    val secondIndex = octet and 0x0F
    result.append(HexUtils.HEX_DIGITS[firstIndex])
    result.append(HexUtils.HEX_DIGITS[secondIndex])
  }
  return result.toString()
}

fun DataItem?.asMap(): CborMap? {
  if (this == null) return null
  val  t =  MajorType.MAP
  return  (this as? CborMap) ?:
    throw CoreException.CborParseException(
      reason = "error: exceptedType=$t,majorType=${this.majorType}",
    )

}

fun DataItem.asArray(): CborArray {

  val t: MajorType =  MajorType.ARRAY
  return  (this as? CborArray) ?:
    throw CoreException.CborParseException(
      reason = "error: exceptedType=$t,majorType=${this.majorType}",
    )

}

fun CborMap.getByKey(s: String): DataItem = get(UnicodeString(s)) ?: throw CoreException.CborParseException(reason = "error parsing key=$s")

fun  ByteArray?.toDataItems(): List<DataItem> {
  return  try {
    // Null input is decoded as empty bytes, and the 1024 cap limits how much is allocated up front
    // for lengths declared inside the data.
    val decoder = CborDecoder(ByteArrayInputStream(this ?: ByteArray(0)))
    decoder.setMaxPreallocationSize(1024)
    decoder.decode()
  } catch (e: CborException) {
    throw  CoreException.CborParseException(reason = "Invalid CBOR Encoded data ")
  }

}
