package app.presentment

import co.nstant.`in`.cbor.model.DataItem

/**
 * A decrypted device request as MdlRequestParser reads it: the request's CBOR bytes, the session
 * transcript (not given by the parser) and the stored document data (UTF-8 JSON) that the request
 * is checked against.
 */
class DecodedRequest(
    val requestBytes: ByteArray?,
    val sessionTranscript: ByteArray?,
    val documentData: ByteArray?,
) {
    /** The first CBOR item of the bytes; null bytes give null. */
    fun decodeItem(bytes: ByteArray?): DataItem? = bytes?.let { CborUtil.decodeItem(it) }
}
