package app.mrz.storage

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.MapStore

/** The MRZ scan counts its failed attempts in the store until a reset. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DraroRenStorageTest {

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
