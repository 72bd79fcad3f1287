/*
 * Turns chunked or single byte input into a Payload, passes it to the injected
 * KeyReferenceRepository through a raw continuation, and wraps the returned cipher text as one
 * Bytes value.
 */
package credentials2

import app.encryption.EncryptedData
import app.encryption.Payload
import app.transform.TransformationData
import app.transform.TransformationSource
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class EncryptingTransformation(private val cipher : KeyReferenceRepository) : TransformationSource {
    override suspend fun transform(data: TransformationData): TransformationData? {
        // Any other TransformationData subtype throws, so callers must supply ByteChunks or Bytes.
        val payload = when(data) {
            is TransformationData.ByteChunks -> Payload.SplitPayload(data.chunks)
            is TransformationData.Bytes -> Payload.SinglePayload(data.data)
            else -> throw IllegalArgumentException("Expected input of ListTransformation or ByteArrayTransformation")
        }
        return TransformationData.Bytes(encrypt(payload))
    }

    suspend fun encrypt(payload: Payload): ByteArray {
        // The block's return value is used directly unless it is COROUTINE_SUSPENDED, in which
        // case this call waits until reverse resumes the continuation.
        return suspendCoroutineUninterceptedOrReturn<EncryptedData> { cipher.reverse(payload, it) }.cipherText
    }

}
