package app.finger.settings

import app.biometric.config.R
import capture.distance.FingerDistanceState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The finger scene's settings DSL: builder defaults and a block's own values reach the scene's settings. */
@RunWith(RobolectricTestRunner::class)
class FingerSceneSettingsTest {

    @Test
    fun defaultsAndBlocksReachTheSceneSettings() {
        val defaults = SettingsHolder().settings
        assertEquals(ProgressBarSettings(R.string.finger_scanning_progress, true, null), defaults.progressBarSettings)
        assertEquals("Move your fingers closer", defaults.fingerFeedbackSettings.feedbackStringMapping(FingerDistanceState.TOO_FAR))
        assertEquals(false, defaults.fingerFeedbackSettings.showFeedback)

        val settings = buildShapeSettings {
            progressBarSettings = buildScanConfig { enabled = false; timeoutMillis = 5L }
            // the block runs after the default mapping is set, so its own mapping wins
            fingerFeedbackSettings = buildFillStyle { showFeedback = true; feedbackStringMapping = { it.name } }
        }
        assertEquals(ProgressBarSettings(R.string.finger_scanning_progress, false, 5L), settings.progressBarSettings)
        assertEquals("TOO_FAR", settings.fingerFeedbackSettings.feedbackStringMapping(FingerDistanceState.TOO_FAR))
        assertEquals(true, settings.fingerFeedbackSettings.showFeedback)
        assertEquals(17f, settings.rectangleSettings.strokeWidth)
    }
}
