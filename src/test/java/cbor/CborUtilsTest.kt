package cbor

import co.nstant.`in`.cbor.CborBuilder
import co.nstant.`in`.cbor.model.ByteString
import co.nstant.`in`.cbor.model.UnicodeString
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CborUtilsTest {

    @Test
    fun encodesAndDecodesAMapAndFindsItsTextKeys() {
        val map = CborBuilder().addMap().put("docType", "org.iso.18013.5.1.mDL").end().build().first()

        val decoded = map.toByteArray().decode().first().asMap()!!

        assertEquals(UnicodeString("org.iso.18013.5.1.mDL"), decoded.getValueByKey("docType"))
    }

    @Test(expected = CoreErrorException.MissingKeyException::class)
    fun missingKeyThrows() {
        CborBuilder().addMap().put("a", 1L).end().build().first().asMap()!!.getValueByKey("b")
    }

    @Test(expected = CoreErrorException.ParseException::class)
    fun truncatedInputThrowsParseException() {
        byteArrayOf(0x82.toByte(), 0x01).decode()
    }

    @Test
    fun wrapsBytesAsEncodedCborDataItem() {
        val wrapped = byteArrayOf(1, 2).cBor

        assertEquals(24L, wrapped.tag.value)
        assertArrayEquals(byteArrayOf(1, 2), wrapped.bytes)
        assertNull(UnicodeString("x").bytes)
        assertEquals("0AFF", byteArrayOf(0x0A, -1).toHexString())
    }

    @Test
    fun normalizesKeyCoordinatesToTheCurveSize() {
        assertEquals(32, ByteArray(31).normalizeKey().size)
        assertEquals(32, (byteArrayOf(0) + ByteArray(32) { 1 }).normalizeKey().size)
        assertEquals(33, (byteArrayOf(5) + ByteArray(32)).normalizeKey().size)
        assertEquals(66, ByteArray(64).normalizeKey().size)
    }
}
