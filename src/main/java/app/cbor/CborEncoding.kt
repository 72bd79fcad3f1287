package app.cbor

import cbor.toByteArray
import co.nstant.`in`.cbor.model.DataItem

/** Writes CBOR items to their encoded bytes. */
object CborEncoding {
    fun encode(item: DataItem): ByteArray = item.toByteArray()
}
