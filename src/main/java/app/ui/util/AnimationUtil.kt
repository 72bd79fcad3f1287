/*
 * Starts fading a view to full opacity, with FadeInListener attached.
 */
package app.ui.util

import android.view.View

object AnimationUtil {
    @JvmStatic
    fun fadeIn(view: View) {
        view.animate()
            .alpha(1f)
            .setListener(FadeInListener(view))
    }
}
