package morpho.urt.msc.mscengine

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The engine's start task. */
@RunWith(RobolectricTestRunner::class)
class StartTaskTest {

    @Test
    fun startsAfterAStopThatDroppedTheSurfaceViewButKeptSurfaceMode() {
        val engine = MSCEngine()
        engine.mSurfaceMode = EngineTarget.SURFACE
        engine.mSurfaceView = null

        assertEquals(0, StartTask(engine).run())
        assertEquals(MSCEngine.State.IS_START, engine.mState)
    }
}
