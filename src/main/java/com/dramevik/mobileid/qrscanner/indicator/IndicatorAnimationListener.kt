/*
 * Hides the indicator's image view once an animation ends, and does nothing on start or repeat.
 */
package com.dramevik.mobileid.qrscanner.indicator

import android.view.View
import android.view.animation.Animation

class IndicatorAnimationListener(val indicatorView: IndicatorBaseView) :
    Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        // When there is no image view, nothing is hidden.
        val imageView = indicatorView.imageView ?: return
        imageView.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animation) {}

}
