package registration

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import storage.KeyValueStore

class EnrollmentCachedValueTest {
    private class MapStore : KeyValueStore {
        val map = HashMap<String, String>()
        override fun put(key: String, value: String) { map[key] = value }
        override fun contains(key: String) = map.containsKey(key)
        override fun get(key: String): String? = map[key]
        override fun remove(key: String) { map.remove(key) }
        override fun removeAll() = map.clear()
        override fun dispatch(op: Int, vararg args: Any?): Any? = null
    }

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
