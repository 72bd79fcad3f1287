/*
 * Shows or hides a view with a scale animation pivoted at its top centre. The view's visibility is
 * switched right after the animation starts, not when it ends. Hiding uses the current measured
 * height, while showing first re-measures the view against its parent's width.
 */
package animations

import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.core.view.isVisible

// Collapses a visible view or expands a hidden one; the duration grows with the view's height in dp.
fun View.toggleAnimation() {
    if (this.isVisible) {
        val originalHeight = this.measuredHeight
        val scaleAnimation = ScaleAnimation(
            1f, 0f, 1f, 0f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.0f
        ).apply {
            // The height in pixels divided by the screen density gives dp, used directly as
            // milliseconds: for example, 300 px at density 2.0 gives 150 ms, and a zero height
            // gives a zero duration.
            duration = (originalHeight / this@toggleAnimation.context.resources.displayMetrics.density).toLong()
        }
        this.startAnimation(scaleAnimation)
        this.visibility = View.GONE
    } else {
        val parentWidth = (this.parent as View).width
        // The parent must be a View. Measuring at its exact width with an unspecified height
        // yields the full content height, even though the view was hidden.
        this.measure(
            View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val targetHeight = this.measuredHeight
        val scaleAnimation = ScaleAnimation(
            0f, 1f, 0f, 1f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.0f
        ).apply {
            duration = (targetHeight / this@toggleAnimation.context.resources.displayMetrics.density).toLong()
        }
        this.startAnimation(scaleAnimation)
        this.visibility = View.VISIBLE
    }
}
