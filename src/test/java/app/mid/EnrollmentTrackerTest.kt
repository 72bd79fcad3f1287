package app.mid

import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import storage.KeyValueStore

/** An empty wallet counts as cleared only once an enrollment wrote the user data flag. */
class EnrollmentTrackerTest {

    private class MapStore : KeyValueStore {
        val values = java.util.concurrent.ConcurrentHashMap<String, String>()
        override fun put(key: String, value: String) { values[key] = value }
        override fun contains(key: String) = values.containsKey(key)
        override fun get(key: String): String? = values[key]
        override fun remove(key: String) { values.remove(key) }
        override fun removeAll() = values.clear()
        override fun dispatch(op: Int, vararg args: Any?): Any? = null
    }

    @Test
    fun walletIsClearedOnlyAfterEnrollment() = runBlocking {
        val store = MapStore()
        val tracker = EnrollmentTracker(store)
        assertFalse(tracker.isWalletCleared())

        UserDataSet(tracker).invoke(this)
        assertTrue(tracker.isWalletCleared())
    }

    @Test
    fun awaitEnrollmentReturnsOnlyOnceTheFlagIsWritten() = runBlocking {
        val tracker = EnrollmentTracker(MapStore())
        val waiting = async { tracker.awaitEnrollment() }
        delay(400)
        assertFalse(waiting.isCompleted)

        UserDataSet(tracker).invoke(this)
        withTimeout(3000) { waiting.await() }
    }
}
