package app.presentment

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

/** The status words that the NFC engagement answers a reader's APDUs with. */
class ApduResponseTest {

    @Test
    fun statusWordsAreTheIso7816Bytes() {
        assertArrayEquals(byteArrayOf(0x90.toByte(), 0x00), ApduResponse.SuccessResponse.data)
        assertArrayEquals(byteArrayOf(0x6A, 0x82.toByte()), ApduResponse.FileNotFoundResponse.data)
        assertEquals("ApduResponse: 6900", ApduResponse.CommandNotAllowedResponse.toString())
    }

    @Test
    fun chainedResponseAppendsTheStatusWordToTheData() {
        val chained = ApduResponse.ChainedResponse(ByteBlock.RawBlock(byteArrayOf(1, 2)), ApduResponse.SuccessResponse)
        assertArrayEquals(byteArrayOf(1, 2, 0x90.toByte(), 0x00), chained.data)
    }
}
