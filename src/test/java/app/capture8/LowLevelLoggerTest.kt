package app.capture8

import debug.settings.DebugDataSettings
import debug.settings.FeatureFlag
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The capture debug-data writer opens its session folder only when some debug output is switched on. */
@RunWith(RobolectricTestRunner::class)
class LowLevelLoggerTest {

    private val source = ContextHolder(RuntimeEnvironment.getApplication())

    @Test
    fun sessionOpensOnlyWhenADebugOutputIsOn() {
        val off = LowLevelLogger(DebugDataSettings(), source)
        off.initSession()
        assertFalse(off.sessionReady)

        val on = LowLevelLogger(DebugDataSettings(saveCapturedImages = FeatureFlag.ENABLED), "face", source)
        on.initSession()
        assertTrue(on.sessionReady)
        // The default policy keeps only the last session, in one fixed folder under the data directory.
        assertEquals(File(on.session.cacheDir, "SingleSession"), on.session.rootDir)
        assertTrue(on.session.cacheDir.path.endsWith("FentaVik_debug_data"))
        assertTrue(on.session.rootDir.isDirectory)
        assertEquals(File(on.session.rootDir, "LowLevelLogs_face.txt"), on.lowLevelLogFile)
    }
}
