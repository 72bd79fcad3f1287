package app.result

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

class EncodingUtilsTest {

    private val bytes = byteArrayOf(0x0a, 0xff.toByte())

    @Test
    fun base64TextDecodesBackToTheBytes() {
        assertEquals("Cv8=", bytes.bytesToString())
        assertArrayEquals(bytes, bytes.bytesToString().decodeBase64())
    }

    @Test
    fun hexFormIsUnpaddedAndDecodesBack() {
        assertEquals("1BVG", bytes.bytesToHex())
        assertArrayEquals(bytes, "1BVG".decodeBase32())
    }
}
