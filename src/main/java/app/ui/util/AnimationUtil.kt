package app.ui.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

object AnimationUtil {
    @JvmStatic
    fun fadeIn(view: View) {
        view.animate()
            .alpha(1f)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    view.alpha = 0f
                    view.visibility = View.VISIBLE
                }
            })
    }
}
