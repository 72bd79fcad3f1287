package crypto.hash

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

class HashFactoryTest {
    private fun hex(bytes: ByteArray) = bytes.joinToString("") { "%02x".format(it) }

    @Test
    fun digestsTextAndBytesAlikeWithSha256() {
        val digest = HashFactory.ofString("abc").toByteArray()
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", hex(digest))
        assertArrayEquals(digest, "abc".toByteArray().sha256Bytes())
        assertArrayEquals(digest, "abc".sha256Bytes())
    }
}
