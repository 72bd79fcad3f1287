package app.drawing

import android.graphics.Paint
import android.graphics.RectF

/**
 * Stand-in for the biometric SDK UI's bounding box item (the SDK's renderer is not in the tree): one
 * box to draw over the preview, in canvas coordinates, with its paint, the capture rectangle's
 * orientation and the offset that scaling gave it.
 */
class BoundingBoxItem(
    val rect: RectF,
    val paint: Paint,
    val orientation: Int,
    val offset: ItemOffset,
)
