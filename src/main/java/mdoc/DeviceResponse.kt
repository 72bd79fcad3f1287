/*
 * Writes a device response as CBOR bytes: encodeCbor walks the documents in order and writes one
 * map per document into a single top-level array. Only the documents are encoded here; version,
 * documentErrors and status are held but not written.
 */
package mdoc

import app.namespace.CborBuilderFactory
import app.presentment.CborUtil
import co.nstant.`in`.cbor.CborBuilder

/**
 * Represents a DeviceResponse that can be encoded to CBOR.
 */
data class DeviceResponse
constructor(
    val version: String,
    val documents: Collection<Document>,
    val documentErrors: Collection<DocumentError>? = null,
    val status: ResponseStatus
) {
    /** Encodes the documents as a CBOR array holding one map per document. */
    fun encodeCbor(): ByteArray {
        val arrayBuilder = CborBuilder().addArray()
        for (document in documents) {
            val mapBuilder = arrayBuilder.addMap()
            mapBuilder.put("docType", document.docType)
            val errorsKey = CborUtil.toDataItem("errors")
            val errorsBuilder = CborBuilderFactory.newMapBuilder()
            for (error in document.errors) {
                errorsBuilder.put(CborUtil.toDataItem(error.namespace), error.toCbor())
            }
            // The errors map is built on its own, and its first built item goes in as the value
            // under the errors key.
            mapBuilder.put(errorsKey, errorsBuilder.end().build().first())
            mapBuilder.put(CborUtil.toDataItem("issuerSigned"), document.issuerSigned.toCbor())
            val deviceSignedKey = CborUtil.toDataItem("deviceSigned")
            // The device-signed part arrives already encoded, so it is decoded back to a data item
            // before being nested; first() throws if decoding yields nothing.
            mapBuilder.put(deviceSignedKey, CborUtil.decode(document.deviceSigned?.getEncodedDeviceSigned()).first())
            mapBuilder.end()
        }
        // The !! makes this throw rather than return null if the array cannot be turned into
        // bytes.
        return CborUtil.getBytesOrNull(arrayBuilder.end().build().first())!!
    }
}
