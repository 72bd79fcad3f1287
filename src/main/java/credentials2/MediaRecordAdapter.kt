/*
 * Wraps stored media bytes as CredentialContent; readBytes resolves them through contentSource,
 * and getBytes returns their SHA-256 digest as stored.
 */
package credentials2

import app.credential2.CredentialContent
import app.encryption.EncryptedData
import app.encryption.Payload
import crypto.hash.sha256Bytes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class MediaRecordAdapter(
    private val mediaId: String,
    private val mimeType: String,
    private val content: ByteArray,
    private val contentSource: KeyReferenceRepository,
) : CredentialContent {
    /**
     * Hands the continuation to resolve on Dispatchers.Default; a result other than
     * Payload.SinglePayload throws ClassCastException.
     */
    override suspend fun readBytes() = withContext(Dispatchers.Default) {
        (suspendCoroutineUninterceptedOrReturn<Payload> { contentSource.resolve(EncryptedData(content), it) } as Payload.SinglePayload).bytes
    }

    override fun getMediaType() = mimeType

    override fun getBytes() = content.sha256Bytes()

    override fun getId() = mediaId
}
