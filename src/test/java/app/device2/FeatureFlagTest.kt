package app.device2

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The device list's Android version intervals: bounds in or out as their brackets say, '*' open. */
class FeatureFlagTest {

    @Test
    fun boundsAreInOrOutAsTheirBracketsSay() {
        val interval = FeatureFlag("<8.0,10]")

        assertFalse(interval.contains(OsInfo("8.0.0")))
        assertTrue(interval.contains(OsInfo("8.1")))
        assertTrue(interval.contains(OsInfo("10")))
        assertFalse(interval.contains(OsInfo("10.0.1")))
        assertEquals("<8.0,10]", interval.toString())
    }

    @Test
    fun anOpenBoundLimitsNothing() {
        assertTrue(FeatureFlag("[9,*]").contains(OsInfo("15")))
        assertFalse(FeatureFlag("[9,*]").contains(OsInfo("8.1.0")))
        assertTrue(FeatureFlag("*").contains(OsInfo("4.4")))
    }

    @Test(expected = IllegalArgumentException::class)
    fun anIntervalWithoutBracketsIsRefused() {
        FeatureFlag("8,10")
    }
}
