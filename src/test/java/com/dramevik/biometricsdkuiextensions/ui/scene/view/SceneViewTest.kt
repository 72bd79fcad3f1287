package com.dramevik.biometricsdkuiextensions.ui.scene.view

import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import resources.R
import java.util.concurrent.TimeUnit

/** The capture scene's view: the result icon fades in, then the caller's action runs. */
@RunWith(RobolectricTestRunner::class)
class SceneViewTest {

    @Test
    fun showDialogRunsItsActionOnceTheIconHasFadedIn() {
        val sceneView = SceneView(RuntimeEnvironment.getApplication(), null)
        var runs = 0

        sceneView.showDialog(R.drawable.ic_circle, Color.GREEN) { runs++ }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        assertEquals(1, runs)
    }
}
