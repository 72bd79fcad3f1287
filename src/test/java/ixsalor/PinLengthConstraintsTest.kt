package ixsalor

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PinLengthConstraintsTest {

    @Test
    fun aRangeOfLengthsIsShownAsItsBoundsAndASingleLengthAlone() {
        val range = PinLengthConstraints(4..6)
        val single = PinLengthConstraints(6..6)

        assertTrue(range.isRange())
        assertEquals("4-6", range.toString())
        assertFalse(single.isRange())
        assertEquals("6", single.toString())
    }
}
