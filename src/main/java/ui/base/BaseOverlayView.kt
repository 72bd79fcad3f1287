/*
 * Gives overlays shared FrameLayout behaviour: toggling visibility, resizing around the centre by
 * a scale factor, placing the view relative to a centre point, and caching child lookups by id.
 * setSize from OverlayView is not implemented here, so each concrete subclass must supply it.
 */
package ui.base

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import app.graphics.FloatPosition

abstract class BaseOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), OverlayView {

    private val viewCache = mutableMapOf<Int, View>()

    override fun getOverlayView(): View = this

    override fun show() {
        visibility = VISIBLE
    }

    override fun hide() {
        // INVISIBLE keeps the view's layout space, unlike GONE.
        visibility = INVISIBLE
    }

    override fun resizeCentered(width: Int, height: Int, scale: Float) {
        // Each side is scaled and then truncated: 200 by 100 at scale 1.5 gives 300 by 150, and 10
        // at scale 0.33 gives 3.
        val scaled = Pair((width * scale).toInt(), (height * scale).toInt())

        val params = FrameLayout.LayoutParams(scaled.first, scaled.second).apply {
            gravity = Gravity.CENTER
        }
        setLayoutParams(params)
    }

    override fun positionAt(
        center: FloatPosition,
        offsetX: Int,
        offsetY: Int,
        size: Pair<Int, Int>
    ) {
        // Centres the view on center, then adds the offset and the size pair: center.x 100, width
        // 40, offsetX 5 and size.first 10 give x = 95.
        val xNew = center.x - width / 2f + offsetX
        x = xNew + size.first
        val yNew = center.y - height / 2f + offsetY
        y = yNew + size.second
    }

    // Looks the view up once and caches it only when it was found
    fun getChildView(viewId: Int): View? {
        var view = viewCache[viewId]
        if (view == null) {
            view = findViewById<View>(viewId)
            // Misses are not stored, so an absent id calls findViewById again on every request.
            if (view != null) {
                viewCache[viewId] = view
            }
        }
        return view
    }

    open fun reset2() {
        // Clearing the cache makes later lookups fetch children again, so views replaced since the
        // last lookup are found.
        viewCache.clear()
    }
}
