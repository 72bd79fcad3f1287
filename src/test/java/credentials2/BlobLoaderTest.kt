package credentials2

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

class BlobLoaderTest {

    /** A store that serves [blob] in chunks of [chunk] bytes, SQL substr-style (1-based position). */
    private class ChunkedStore(private val blob: ByteArray, private val chunk: Int) : MediaDao2 {
        val positions = mutableListOf<Int>()
        val asked = mutableListOf<Pair<String, String>>()

        override suspend fun getMediaLengthByMid(str: String, str2: String): Int {
            asked += str to str2
            return blob.size
        }

        override suspend fun readMediaChunkByMid(str: String, str2: String, i: Int): ByteArray {
            positions += i
            return blob.copyOfRange(i - 1, minOf(blob.size, i - 1 + chunk))
        }

        override fun dispatch(i: Int, vararg objArr: Any?): Any? = null
    }

    @Test
    fun readsTheStoredBlobChunkByChunkUntilItsLength() = runBlocking {
        val blob = ByteArray(10) { it.toByte() }
        val store = ChunkedStore(blob, chunk = 4)

        val loaded = BlobLoader(store, "credential-1").load("portrait")

        assertArrayEquals(blob, loaded)
        assertEquals(listOf(1, 5, 9), store.positions)
        assertEquals("credential-1" to "portrait", store.asked.single())
    }
}
