/*
 * Adapts a single lambda into an Animator.AnimatorListener that runs it when an animation starts
 * and ignores repeat, end and cancel events.
 */
package animation

import android.animation.Animator

class AnimatorCallbackListener(
    @JvmField val action: (animator: Animator) -> Unit
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {
        action(animation)
    }
}
