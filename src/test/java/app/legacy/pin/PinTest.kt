package app.legacy.pin

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The legacy PIN that Migration250 seeds must still verify (PinCompleteAction compares Pin(stored).value). */
class PinTest {
    @Test
    fun seededPinKeepsItsDigitsAndIsNotMigratedAgain() {
        val legacy = Pin("123456")
        val seeded = legacy.seeded

        assertTrue(seeded.length > 6) // Migration250 seeds only texts of up to six
        assertNotEquals("123456", seeded)
        assertEquals("123456", Pin(seeded).value)
        assertEquals("123456", legacy.value)
        assertEquals("", Pin(null).value)
    }
}
