package app.overlay

import android.view.View
import android.widget.FrameLayout

/**
 * Plays a reveal sequence on top of the challenge UI:
 * 1. Fade-in — covering view fades from transparent to opaque.
 * 2. Reset — target view moves back to zero translation.
 * 3. Scale — target view scales to [scaleFactor].
 */
internal class AnimatedOverlay(
    coveringView: View,
    targetView: FrameLayout
) : ChallengeOverlay(coveringView, targetView), OverlayActions {

    /**
     * The final size is 3.5 times the original, e.g. a 100px view ends at 350px.
     */
    val scaleFactor = 3.5f
    val startDelay = 500L
    val animationDuration = 500L

    override fun showOverlay(targetView: View, onResetEnd: () -> Unit) {

        // The challenge view is raised first so the animated views are not hidden behind sibling
        // views.
        challengeView.bringToFront()
        // Chain: fade in for 1200ms after a 500ms delay, reset translation for 500ms, then scale
        // for 500ms, about 2.7s in all.
        fadeIn(ResetTranslationAction(this, targetView, onResetEnd))
    }

    /**
     * Runs the same sequence as showOverlay; only the callback name differs.
     */
    override fun hideOverlay(targetView: View, onResetEnd: () -> Unit) {
        challengeView.bringToFront()
        fadeIn(ResetTranslationAction(this, targetView, onResetEnd))
    }

    override fun dismissOverlay(targetView: View, onScaleEnd: () -> Unit) {
        challengeView.bringToFront()
        fadeIn(ResetTranslationAction(this, targetView, onScaleEnd))
    }

    override fun animateOverlay(onFadeOutEnd: () -> Unit){
        // Alpha starts at 1 even if the view was hidden, so this always fades from fully opaque to
        // transparent.
        coveringView.apply {
            visibility = View.VISIBLE
            alpha = 1f
            animate()
                .setDuration(1200L)
                .setStartDelay(500L)
                .alpha(0f)
                .setListener(EndCallbackListener(onFadeOutEnd))
                .start()
        }
    }
}
