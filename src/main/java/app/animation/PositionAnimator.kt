package app.animation

import app.graphics.FloatPosition

/**
 * Contract for a frame-driven 2D animation loop that interpolates
 * a [FloatPosition] towards a target, one frame at a time.
 */
interface PositionAnimator {

    /**
     * Each call replaces the destination; the interval between successive calls sets how fast the
     * position converges.
     */
    fun setTarget(target: FloatPosition)

    /**
     * Receives the interpolated position once per frame.
     */
    fun setOnFrame(listener: (FloatPosition) -> Unit)

    fun start()

    fun stop()

    fun dispatch(command: Int, vararg args: Any?): Any?
}
