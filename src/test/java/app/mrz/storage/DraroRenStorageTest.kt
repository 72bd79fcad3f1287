package app.mrz.storage

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import storage.KeyValueStore

/** The MRZ scan counts its failed attempts in the store until a reset. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DraroRenStorageTest {

    private class MapStore : KeyValueStore {
        val values = HashMap<String, String>()
        override fun put(key: String, value: String) { values[key] = value }
        override fun contains(key: String) = values.containsKey(key)
        override fun get(key: String): String? = values[key]
        override fun remove(key: String) { values.remove(key) }
        override fun removeAll() = values.clear()
        override fun dispatch(op: Int, vararg args: Any?): Any? = null
    }

    @Test
    fun countsAttemptsUntilReset() = runBlocking {
        val storage = DraroRenStorage(MapStore())
        assertEquals(0, storage.getMrzScanAttempt())

        storage.incrementMrzScanAttempt()
        storage.incrementMrzScanAttempt()
        storage.incrementMrzScanAttempt()
        assertEquals(3, storage.getMrzScanAttempt())

        storage.resetMrzScanAttempt()
        assertEquals(0, storage.getMrzScanAttempt())
    }
}
