package app.ui.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/** Shows [view] from fully transparent as its fade-in animation starts. */
class FadeInListener(private val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        view.alpha = 0f
        view.visibility = View.VISIBLE
    }
}
