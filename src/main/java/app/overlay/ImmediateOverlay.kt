/*
 * Runs no animation at all: each OverlayActions call invokes its callback synchronously before
 * returning, so callers that chain steps through the callbacks proceed in the same order.
 */
package app.overlay

import android.view.View
import android.widget.FrameLayout

/**
 * Runs no animations: every action invokes its callback right away.
 */
class ImmediateOverlay(
    coveringView: View,
    targetView: FrameLayout
) : ChallengeOverlay(coveringView, targetView), OverlayActions {

    /**
     * The covering view's visibility and alpha stay as they were.
     */
    override fun animateOverlay(onFadeOutEnd: () -> Unit){
        onFadeOutEnd()
    }

    override fun showOverlay(targetView: View, onResetEnd: () -> Unit) {
        onResetEnd()
    }

    override fun hideOverlay(targetView: View, onResetEnd: () -> Unit) {
        onResetEnd()
    }

    override fun dismissOverlay(targetView: View, onScaleEnd: () -> Unit) {
        onScaleEnd()
    }
}
