package face.unlock

import android.view.View

/**
 * Animates a view's alpha to the given value.
 */
internal class FadeAnimation(private val alpha: Float) : (View) -> Unit {
    override fun invoke(view: View) {
        // Duration is in milliseconds, so the fade runs for 0.7 seconds.
        view.animate().alpha(alpha).setDuration(700).start()
    }
}
