/*
 * Stores values as encrypted blobs. Writing serializes the value on the default dispatcher,
 * encrypts it, then writes the bytes on the IO dispatcher. Reading reverses these steps and falls
 * back to the default value when authentication fails.
 */
package datastore

import androidx.datastore.core.Serializer
import app.encryption.EncryptedData
import app.encryption.LocalDataEncryption
import app.encryption.Payload
import app.store.ProducerFunction
import crypto.hash.sha256Bytes
import java.io.InputStream
import java.io.OutputStream
import javax.crypto.AEADBadTagException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DataStoreTypedSerializer<T>(
    producer: ProducerFunction<T>,
    serializer: GsonSerializer<T>,
    private val cipher: LocalDataEncryption,
    name: String
) : Serializer<T> {

    private val serializer: TypedSerializer<T> = serializer

    override val defaultValue = producer()
    /**
     * SHA-256 of the store name. It is passed both to encrypt and to decrypt, so a value must be
     * read under the same name it was written with.
     */
    private val key = name.sha256Bytes()

    override suspend fun readFrom(input: InputStream): T {
        val bytes = withContext(Dispatchers.IO) {
            input.readBytes()
        }
        return withContext(Dispatchers.Default) {
            try {
                val data = EncryptedData(bytes)
                // Only AEADBadTagException is caught. Errors from parsing, the cast or
                // deserialization reach the caller.
                val payload = cipher.decrypt(data, key) as Payload.SinglePayload
                serializer.deserialize(payload.bytes)
            } catch (e: AEADBadTagException) {
                // Data that fails authentication falls back to the default value
                defaultValue
            }
        }
    }

    override suspend fun writeTo(t: T, output: OutputStream) {
        val data = withContext(Dispatchers.Default) {
            val bytes = serializer.serialize(t)
            cipher.encrypt(
                decrypted = Payload.SinglePayload(bytes),
                aad = key
            )
        }!!.cipherText
        withContext(Dispatchers.IO) {
            // use closes the output stream once the ciphertext is written.
            output.use { it.write(data) }
        }
    }
    
}
