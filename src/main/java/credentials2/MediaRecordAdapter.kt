package credentials2

import app.credential2.CredentialContent
import app.encryption.EncryptedData
import app.encryption.Payload
import crypto.hash.sha256Bytes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MediaRecordAdapter(
    private val mediaId: String,
    private val mimeType: String,
    private val content: ByteArray,
    private val contentSource: KeyReferenceRepository,
) : CredentialContent {
    /**
     * Resolving runs on the Default dispatcher, so callers may suspend from any thread.
     */
    override suspend fun readBytes() = withContext(Dispatchers.Default) {
        (contentSource.resolve(EncryptedData(content)) as Payload.SinglePayload<ByteArray>).bytes
    }

    override fun getMediaType() = mimeType

    /**
     * Returns the SHA-256 of the stored, still-encrypted bytes, not of the decrypted content.
     */
    override fun getBytes() = content.sha256Bytes()

    override fun getId() = mediaId
}
