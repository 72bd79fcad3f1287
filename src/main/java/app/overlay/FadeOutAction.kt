package app.overlay

import android.view.View

/**
 * Scales [targetView] by the owner's scale factor, then hands off to
 * [InvokeCallbackAction].
 */
internal class FadeOutAction(
    private val owner: AnimatedOverlay,
    private val targetView: View,
    private val callback: () -> Unit
) : () -> Unit {
    /**
     * The owner's startDelay is passed as the scale duration, so changing it changes how long the
     * scale takes.
     */
    override fun invoke() {
        owner.scaleView(owner.scaleFactor, owner.startDelay, targetView, InvokeCallbackAction(callback))
    }
}
