package com.dramevik.biometricsdkuiextensions.scene.face.jointhepoints

import app.scene.InterpolatedSceneSettings
import app.scene.joinThePointsSceneSettings
import capture2.Cr2dTargetPoint
import com.dramevik.biometricsdkuiextensions.ui.scene.view.SceneView
import drawing.PathOverlayGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The join-the-points challenge as the capture engine drives it: once the face has filled the
 * current target, the line from the start to that target is drawn and the target's hint shows.
 */
@RunWith(RobolectricTestRunner::class)
class JoinThePointsFaceSceneTest {

    @Test
    fun fillingTheCurrentTargetDrawsItsLineAndShowsItsHint() {
        val sceneView = SceneView(RuntimeEnvironment.getApplication(), null)
        val settings = InterpolatedSceneSettings(false, 2, joinThePointsSceneSettings { })
        val scene = JoinThePointsFaceScene(sceneView, settings)
        scene.showPreview()

        scene.onError(Cr2dTargetPoint(300, 400, 20, true, 0, true))
        scene.onProgress(1, 100)

        assertEquals(3, sceneView.points.size)
        assertEquals(1, (sceneView.drawingArea.drawingModel as PathOverlayGroup).overlays.size)
        assertTrue(sceneView.points[1].hintShown)
        assertFalse(sceneView.points[2].hintShown)
    }
}
