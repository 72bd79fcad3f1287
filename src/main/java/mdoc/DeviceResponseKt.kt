/*
 * Encodes a possibly null DeviceResponse with ResponseEncoder; a null receiver becomes an empty OK
 * response that takes its version from the encoding.
 */
package mdoc

import app.presentment.DataGroupRow
import app.presentment.ResponseEncoder

/**
 * Encodes this DeviceResponse; a null receiver is encoded as an empty response.
 */
public suspend fun DeviceResponse?.encodeDeviceResponse(): ByteArray {
    val encoding = DataGroupRow.N1985
    HashMap<String, String>()
    val status = ResponseStatus.OK
    val documents = ArrayList<Document>()
    val documentErrors = ArrayList<DocumentError>()
    val response = this ?: DeviceResponse(
        version = encoding.version.trim(),
        documents = documents,
        documentErrors = documentErrors,
        status = status,
    )
    return when (encoding) {
        // A null encoder result becomes an empty array, so the function never returns null.
        DataGroupRow.N1985 -> ResponseEncoder(response).encodeResponse() ?: ByteArray(0)
    }
}
