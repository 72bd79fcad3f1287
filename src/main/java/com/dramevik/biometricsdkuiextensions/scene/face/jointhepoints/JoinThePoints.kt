/*
 * Declares the operations a join-the-points element must provide: positioning by absolute
 * coordinates or by offsets, points and hints chosen by index, and animations that take an end
 * callback. Every member is abstract except dispatch.
 */
package com.dramevik.biometricsdkuiextensions.scene.face.jointhepoints

import app.graphics.FloatPosition
import app.graphics.IntPoint

interface JoinThePoints {
    abstract fun bindMarker(marker: FloatPosition)

    abstract fun moveTo(x: Int, y: Int)

    abstract fun selectPoint(index: Int)

    abstract fun placePoint(point: IntPoint, index: Int)

    abstract fun removePoint(point: IntPoint)

    abstract fun reset()

    abstract fun clearPoints()

    abstract fun runWhenDone(action: () -> Unit)

    abstract fun showHint(index: Int)

    abstract fun hideHint(index: Int)

    abstract fun setColor(color: Int)

    abstract fun start()

    abstract fun stop()

    abstract fun animateToPoint(index: Int, onEnd: () -> Unit)

    abstract fun moveBy(dx: Int, dy: Int)

    abstract fun animateStep(
        step: Int,
        onEnd: () -> Unit
    )

    /**
     * The return value and meaning of args depend on id; a scene with no folded calls answers null.
     */
    fun dispatch(id: Int, vararg args: Any?): Any? = null
}
