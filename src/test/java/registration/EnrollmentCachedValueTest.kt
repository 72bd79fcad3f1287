package registration

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import testing.MapStore

class EnrollmentCachedValueTest {
    @Test
    fun defaultIsStoredOnlyWhenTheKeyIsAbsent() {
        val store = MapStore()
        assertEquals("first", EnrollmentCachedValue(store, "k") { "first" }.value)
        assertEquals("first", EnrollmentCachedValue(store, "k") { "second" }.value)
        EnrollmentCachedValue(store, "k").setValue("set")
        assertEquals("set", store["k"])
    }

    @Test(expected = IllegalStateException::class)
    fun missingValueWithNoDefaultThrows() {
        val store = MapStore()
        try {
            EnrollmentCachedValue(store, "absent").value
        } finally {
            assertFalse(store.contains("absent"))
        }
    }
}
