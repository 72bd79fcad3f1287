package app.builder2

import app.scene.passive.SceneSettingsBuilder
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The liveness scenes' capture-delay switch (HideResultSetter's form) goes through configureBody. */
class ConfigBlocksTest {
    @Test
    fun configureBodyReplacesTheCaptureDelaySettings() {
        val scene = SceneSettingsBuilder()
        assertTrue(scene.captureDelaySettings.isEnabled)

        scene.configureBody { isEnabled = false }

        assertFalse(scene.captureDelaySettings.isEnabled)
    }
}
