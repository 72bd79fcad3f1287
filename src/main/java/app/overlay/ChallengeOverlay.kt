/*
 * Base for overlays that holds the covering and challenge views and offers fade-in and scale
 * helpers on each view's animator; every helper reports completion through EndCallbackListener, so
 * callers can chain one step after another.
 */
package app.overlay

import android.view.View
import android.widget.FrameLayout

abstract class ChallengeOverlay(
    protected val coveringView: View,
    protected val challengeView: FrameLayout
) {

    /**
     * Fades coveringView in over 1200 ms after a 500 ms delay; alpha is set to 0 first, so the
     * fade starts from transparent even if an earlier run left the view opaque.
     */
    protected fun fadeIn(onEnd: () -> Unit) {

        coveringView.apply {
            visibility = View.VISIBLE
            alpha = 0f
            animate()
                .alpha(1f)
                .setDuration(1200L)
                .setStartDelay(500L)
                .setListener(EndCallbackListener(onEnd))
                .start()
        }
    }

    /**
     * Scale targets are absolute, not relative: a factor of 3.5 ends at 3.5 times the view's
     * unscaled size, whatever scale it had before.
     */
    fun scaleView(factor: Float, duration:Long, view: View, onEnd: () -> Unit) {
        view.apply {

            animate()
                    .setDuration(duration)
                    .scaleX(factor)
                    .scaleY(factor)
                    .setListener(EndCallbackListener(onEnd))
                    .start()
        }
    }

    /**
     * Same fade for any view, with a delay the caller picks that defaults to 0.
     */
    fun fadeIn(view: View, onEnd: () -> Unit, startDelay: Long = 0L) {
        view.apply {
            alpha = 0f
            visibility = View.VISIBLE
            animate()
                .setDuration(1200L)
                .setStartDelay(startDelay)
                .alpha(1f)
                .setListener(EndCallbackListener(onEnd))
                .start()
        }
    }

    companion object
}
