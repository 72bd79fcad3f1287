/*
 * Computes the ratio of the display's pixel height to a scene view's current height.
 */
package ui.scene

import android.app.Activity
import android.util.DisplayMetrics
import com.dramevik.biometricsdkuiextensions.ui.scene.view.SceneView

object SceneScaling {
    @Suppress("MagicNumber")
    fun screenScale(sceneView: SceneView): Float {
        val sceneHeight = sceneView.height.toFloat()

        val screenScale =
            (sceneView.context as? Activity)?.let {
                val displayMetrics = DisplayMetrics()
                it.windowManager.defaultDisplay.getMetrics(displayMetrics)
                // For example, a 2400 px display and a 1200 px view give 2.0.
                displayMetrics.heightPixels.toFloat() / sceneHeight
            } ?: 1f

        return screenScale
    }
}
