package morpho.urt.msc.mscengine

import org.junit.Assert.assertTrue
import org.junit.Test

/** The engine's task runner: a thread waiting on done must not block when the task throws. */
class SyncTaskTest {

    @Test
    fun aTaskThatThrowsStillReleasesItsWaiter() {
        val sync = SyncTask(Task2 { throw IllegalStateException("camera gone") })

        try {
            sync.run()
        } catch (e: IllegalStateException) {
        }

        assertTrue(sync.done.tryAcquire())
    }
}
