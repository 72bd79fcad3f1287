package app.overlay

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * An [AnimatorListenerAdapter] that invokes [onEnd] when the attached animation completes.
 */
class EndCallbackListener(val onEnd: () -> Unit) : AnimatorListenerAdapter() {
    /**
     * The super call comes first; the callback then runs on the animation thread.
     */
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        onEnd()
    }
}
