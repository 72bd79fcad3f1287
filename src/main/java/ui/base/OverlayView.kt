/*
 * Contract for overlays that can show, hide, resize with a scale, position relative to a centre
 * and expose their View.
 */
package ui.base

import android.view.View
import app.graphics.FloatPosition

interface OverlayView {
    fun show()
    fun hide()
    fun resizeCentered(width: Int, height: Int, scale: Float)
    fun positionAt(center: FloatPosition, offsetX: Int, offsetY: Int, size: Pair<Int, Int>)
    fun getOverlayView(): View

    /**
     * BaseOverlayView does not implement this, so each concrete subclass must.
     */
    fun setSize(w: Int, h: Int)
}
