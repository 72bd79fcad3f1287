/*
 * A callable step that animates the target view back to zero translation and then starts the scale
 * step through FadeOutAction, which carries the final callback along.
 */
package app.overlay

import android.view.View
import app.graphics.FloatPosition

/**
 * Animates [targetView] back to zero translation, then runs [FadeOutAction]
 * on completion to scale it.
 */
internal class ResetTranslationAction(
    private val owner: AnimatedOverlay,
    private val targetView: View,
    private val onEnd: () -> Unit
) : () -> Unit {
    override fun invoke() {
        val position = FloatPosition(0f, 0f)
        // Because this action is the listener, scaling starts only after the view reaches (0, 0);
        // onEnd runs once scaling ends, not here.
        val fadeOut = FadeOutAction(owner, targetView, onEnd)
        targetView.apply {
            animate()
                .setDuration(owner.animationDuration)
                .translationX(position.x)
                .translationY(position.y)
                .setListener(EndCallbackListener(fadeOut))
                .start()
        }
    }
}
