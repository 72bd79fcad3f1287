package drawing

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import com.dramevik.biometricsdkuiextensions.ui.scene.drawing.DrawingModel

/**
 * Stand-in for the biometric SDK UI's path overlay (the SDK's renderer is not in the tree): one line
 * of a capture scene, drawn with its paint.
 */
open class PathOverlay(val path: Path, val paint: Paint) : DrawingModel() {
    override fun draw(canvas: Canvas) {
        canvas.drawPath(path, paint)
    }
}
