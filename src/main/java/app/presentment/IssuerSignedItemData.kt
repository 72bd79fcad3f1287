package app.presentment

import co.nstant.`in`.cbor.model.DataItem

/**
 * One issuer-signed data element as the presentment encodes it: its CBOR item and that item's bytes.
 */
interface IssuerSignedItemData {
    fun getCborItem(): DataItem

    fun getIssuerSignedItemBytes(): ByteArray
}
