package credentials2

import app.credential2.CredentialCollection
import app.credential2.CredentialContent
import app.encryption.EncryptedData
import app.encryption.Payload
import app.result.bytesToString
import kotlin.coroutines.Continuation
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

class MediaRecordAdapterTest {

    /** Decrypts by reversing the bytes, so a test can tell stored from read content. */
    private val keys = object : KeyReferenceRepository {
        override fun resolve(encryptedData: EncryptedData, continuation: Continuation<in Payload>): Any =
            Payload.SinglePayload(encryptedData.cipherText.reversedArray())

        override fun reverse(payload: Payload, continuation: Continuation<in EncryptedData>): Any =
            throw UnsupportedOperationException()

        override fun dispatch(i: Int, vararg objArr: Any?): Any? = null
    }

    @Test
    fun mediaItemsAreReadDecryptedAndTaggedAsJpeg() {
        val secret = object : CredentialCollection {
            override fun toArray(): Array<CredentialContent> = arrayOf(
                MediaRecordAdapter("portrait", "image/png", byteArrayOf(3, 2, 1), keys),
            )
        }

        val items = runBlocking { secret.toMediaItemsLists() }

        assertEquals(1, items.size)
        assertEquals("portrait", items[0].identifier)
        assertEquals("image/png", items[0].mediaType)
        assertEquals("image/jpeg", items[0].contentType)
        assertEquals(bytesToString(byteArrayOf(1, 2, 3)), items[0].content)
        assertArrayEquals(byteArrayOf(1, 2, 3), runBlocking { secret.findById("portrait").readBytes() })
    }
}
