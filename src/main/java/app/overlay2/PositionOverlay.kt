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
    /** The View's own alpha (a Kotlin property cannot take a Java getter as its implementation). */
    fun getAlpha(): Float
    /**
     * Lays the overlay out against the given preview size, scaled relative to referenceSize as a
     * width and height pair.
     */
    fun layout(position: FloatPosition, previewWidth: Int, previewHeight: Int, referenceSize: Pair<Int, Int>)
    fun reset()

    /** Shows and enables the pointer and restarts its pulse. */
    fun showAndEnable()

    /** Hides the pointer when a collision hides it (CollisionAction.HIDE). */
    fun hideOnCollision()

    /** Shows the pointer again when a collision had hidden it. */
    fun showIfHiddenByCollision()

    /** Half the pointer's laid-out width. */
    fun radius(): Float
}
