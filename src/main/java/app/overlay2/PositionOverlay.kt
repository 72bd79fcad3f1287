package app.overlay2

import app.graphics.FloatPosition
import app.scene.PointerSettings

interface PositionOverlay {
    fun setListener(listener: PointerSettings)
    fun clearListener()
    fun show()
    fun hide()
    fun enabled(): Boolean
    fun position(): FloatPosition
    fun setPosition(position: FloatPosition)
    val alpha: Float
    /**
     * Lays the overlay out against the given preview size, scaled relative to referenceSize as a
     * width and height pair.
     */
    fun layout(position: FloatPosition, previewWidth: Int, previewHeight: Int, referenceSize: Pair<Int, Int>)
    fun reset()
}
