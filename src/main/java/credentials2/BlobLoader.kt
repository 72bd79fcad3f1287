/*
 * Reads a stored media item into memory on the IO dispatcher. It first asks the client for the
 * item's total length, then appends chunks read by position until that length is reached.
 */
package credentials2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream

class BlobLoader(
    private val blobClient: MediaDao2,
    private val blobName: String,
) {

    suspend fun load(
        mediaId: String,
    ): ByteArray? {
        return withContext(Dispatchers.IO) {
            val fileLength = blobClient.getMediaLengthByMid(blobName, mediaId)

            ByteArrayOutputStream().use { outputStream ->
                // chunks are read until the stored length is reached; positions start at 1
                while (outputStream.size() < fileLength) {
                    // With 1000 bytes already written, the next chunk is requested at position
                    // 1001.
                    val position = outputStream.size() + 1
                    val data = blobClient.readMediaChunkByMid(blobName, mediaId, position)
                    outputStream.write(data)
                }

                outputStream.toByteArray()
            }
        }
    }

}
