package app.drawing

import android.graphics.Canvas
import app.finger.settings.CornerRadiusSettings
import com.dramevik.biometricsdkuiextensions.ui.scene.drawing.DrawingModel

/**
 * Stand-in for the biometric SDK UI's bounding box drawing model (the SDK's renderer is not in the
 * tree): draws each box as it is given, a rounded rectangle with the given corner radii and the
 * box's own paint; it animates nothing.
 */
class BoundingBoxDrawingModel(
    val items: List<BoundingBoxItem>,
    val cornerRadius: CornerRadiusSettings,
) : DrawingModel() {
    override fun draw(canvas: Canvas) {
        for (item in items) {
            canvas.drawRoundRect(item.rect, cornerRadius.rx, cornerRadius.ry, item.paint)
        }
    }
}
