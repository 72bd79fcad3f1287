package credentials2

import app.encryption.EncryptedData
import app.encryption.Payload
import app.transform.TransformationData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import kotlin.coroutines.Continuation

class EncryptingTransformationTest {

    /** A key reference that "encrypts" by joining the parts behind a marker byte, and keeps what it was given. */
    private class RecordingKey : KeyReferenceRepository {
        val given = mutableListOf<Payload>()

        override fun reverse(payload: Payload, continuation: Continuation<in EncryptedData>): Any {
            given += payload
            val plain = when (payload) {
                is Payload.SinglePayload -> payload.bytes
                is Payload.SplitPayload -> payload.parts.reduce { a, b -> a + b }
            }
            return EncryptedData(byteArrayOf(0x7f) + plain)
        }

        override fun resolve(encryptedData: EncryptedData, continuation: Continuation<in Payload>): Any =
            throw UnsupportedOperationException()

        override fun dispatch(i: Int, vararg objArr: Any?): Any? = null
    }

    @Test
    fun chunkedDataIsEncryptedAsOneSplitPayloadAndComesBackAsItsCipherText() = runBlocking {
        val key = RecordingKey()

        val result = EncryptingTransformation(key)
            .transform(TransformationData.ByteChunks(listOf(byteArrayOf(1, 2), byteArrayOf(3))))

        val split = key.given.single() as Payload.SplitPayload
        assertEquals(2, split.parts.size)
        assertArrayEquals(byteArrayOf(0x7f, 1, 2, 3), (result as TransformationData.Bytes).data)
    }
}
