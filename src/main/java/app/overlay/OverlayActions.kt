/*
 * Overlay operations that each take a completion callback, so callers can chain work after it.
 */
package app.overlay

import android.view.View

interface OverlayActions {
    fun showOverlay(targetView: View, onResetEnd: () -> Unit)
    fun hideOverlay(targetView: View, onResetEnd: () -> Unit)
    fun dismissOverlay(targetView: View, onScaleEnd: () -> Unit)
    fun animateOverlay(onFadeOutEnd: () -> Unit)
}
