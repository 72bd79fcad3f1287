package drawing

import android.graphics.Canvas
import com.dramevik.biometricsdkuiextensions.ui.scene.drawing.DrawingModel

/**
 * Stand-in for the biometric SDK UI's overlay group (the SDK's renderer is not in the tree): the
 * lines of a capture scene, drawn in order.
 */
class PathOverlayGroup(val overlays: List<PathOverlay>) : DrawingModel() {
    override fun draw(canvas: Canvas) {
        overlays.forEach { it.draw(canvas) }
    }
}
