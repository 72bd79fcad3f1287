/*
 * Overlay that scales two seal images in, spins them about the X or Y axis while swapping their
 * alpha so they read as the two faces of one coin, loops the spin and hides itself after a delay.
 * Touches move the seal under the finger and hold off the hide. sealAnimator being non-null marks
 * a running loop. stopped is set by finishAnimation and cleared by HideListener once the shrink
 * ends. Call show to start, then hide or finishAnimation to end.
 */
package com.dramevik.mobileid.miduiextension

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.core.view.isVisible
import app.seal.ui.SealAnimationBinding

/**
 * Seal animation view: the seal image rotates while shown and follows the user's touch.
 */
internal class SealAnimationView : FrameLayout {

    /**
     * Half the seal size, used to centre the seal on a touch point. With a 200px dimension the
     * radius is 100, so a touch at (300, 400) places the seal at (200, 300).
     */
    private val sealRadiusLazy = lazy { resources.getDimensionPixelSize(R.dimen.seal_layout_resolution) / 2f }
    private val sealRadius by sealRadiusLazy
    /**
     * Set only through handleTouch. onTouchEvent always passes false, so the Y axis is chosen only
     * by outside callers.
     */
    private var rotateAroundY = false
    /**
     * While true, show and handleTouch do nothing and dragging stops.
     */
    private var stopped = false
    private var sealAnimator: AnimatorSet? = null
    private var _binding: SealAnimationBinding? = SealAnimationBinding.inflate(LayoutInflater.from(context), this)
    private val binding get() = requireNotNull(_binding)
    /**
     * A single Runnable instance, so removeCallbacks can cancel exactly the hide that was posted.
     */
    private val hideRunnable = Runnable { hide() }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    init {
        isVisible = false
    }

    fun show() {
        if (stopped) return
        isVisible = true
        val isY = rotateAroundY
        val propertyName = if (isY) "rotationY" else "rotationX"
        // The back image runs 180° out of phase with the front. On X the spin goes 360→0, and on Y
        // it runs the other way, 0→360.
        val front1Value = if (isY) 0f else 360f
        val front2Value = if (isY) 360f else 0f
        val back1Value = if (isY) -180f else 180f
        val back2Value = if (isY) 180f else -180f
        val rotationFront = ObjectAnimator.ofFloat(binding.ivSealFront, propertyName, front1Value, front2Value).apply {
            interpolator = null
            duration = timeRotation
        }
        val fadeOutFront = ObjectAnimator.ofFloat(binding.ivSealFront, "alpha", 0f, 1f).apply {
            interpolator = null
            duration = 0
        }
        val fadeInFront = ObjectAnimator.ofFloat(binding.ivSealFront, "alpha", 1f, 0f).apply {
            // With a 1000ms rotation, the front turns transparent at 250ms and opaque again at
            // 750ms, and the back does the reverse. The swap happens when the faces are edge-on at
            // 90° and 270°.
            startDelay = timeRotation / 4
            interpolator = null
            duration = 0
        }
        val fadeOutFront2 = ObjectAnimator.ofFloat(binding.ivSealFront, "alpha", 0f, 1f).apply {
            startDelay = timeRotation * 3 / 4
            interpolator = null
            duration = 0
        }
        val rotationBack = ObjectAnimator.ofFloat(binding.ivSealBack, propertyName, back1Value, back2Value).apply {
            interpolator = null
            duration = timeRotation
        }
        val fadeOutBack = ObjectAnimator.ofFloat(binding.ivSealBack, "alpha", 1f, 0f).apply {
            interpolator = null
            duration = 0
        }
        val fadeInBack = ObjectAnimator.ofFloat(binding.ivSealBack, "alpha", 0f, 1f).apply {
            startDelay = timeRotation / 4
            interpolator = null
            duration = 0
        }
        val fadeOutBack2 = ObjectAnimator.ofFloat(binding.ivSealBack, "alpha", 1f, 0f).apply {
            startDelay = timeRotation * 3 / 4
            interpolator = null
            duration = 0
        }
        // The scale-in sits outside the looping set, so it plays once per show and not on every
        // turn.
        val sizeFlipIn = ObjectAnimator.ofPropertyValuesHolder(binding.ivSealFront,
                PropertyValuesHolder.ofFloat("scaleX", 0f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 0f, 1f)
        ).apply {
            duration = scaleAnimationTime / 1
        }
        sizeFlipIn.start()
        val sizeFlipIn2 = ObjectAnimator.ofPropertyValuesHolder(binding.ivSealBack,
                PropertyValuesHolder.ofFloat("scaleX", 0f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 0f, 1f)
        ).apply {
            duration = scaleAnimationTime / 1
        }
        sizeFlipIn2.start()
        // Each time the set ends, this listener clones it and starts the clone, which keeps the
        // rotation going.
        val restartListener = RestartListener(this)
        sealAnimator = AnimatorSet().apply {
            play(rotationFront)
                .with(fadeOutFront)
                .with(fadeInFront)
                .with(fadeOutFront2)
            play(rotationBack)
                .with(fadeOutBack)
                .with(fadeInBack)
                .with(fadeOutBack2)
            addListener(restartListener)
        }
        sealAnimator?.start()
        // Hides after 3000ms, which is three full 1000ms turns, unless a touch cancels it.
        postDelayed(hideRunnable, timeStay)
    }

    /**
     * Only the front shrink carries HideListener. Both shrinks last the same time, so cleanup runs
     * once both have ended.
     */
    fun hide() {
        val sizeFlipOut = ObjectAnimator.ofPropertyValuesHolder(binding.ivSealFront,
                PropertyValuesHolder.ofFloat("scaleX", 1f, 0f),
                PropertyValuesHolder.ofFloat("scaleY", 1f, 0f)
        ).apply {
            duration = scaleAnimationTime
            addListener(HideListener(this@SealAnimationView))
        }
        sizeFlipOut.start()
        val sizeFlipOut2 = ObjectAnimator.ofPropertyValuesHolder(binding.ivSealBack,
                PropertyValuesHolder.ofFloat("scaleX", 1f, 0f),
                PropertyValuesHolder.ofFloat("scaleY", 1f, 0f)
        ).apply {
            duration = scaleAnimationTime
        }
        sizeFlipOut2.start()

    }

    /**
     * Does nothing unless show has started a loop. It blocks new shows and touches during the
     * shrink and drops the pending hide so hide runs only once.
     */
    fun finishAnimation() {
        if (sealAnimator == null) return
        val localStop = true
        stopped = localStop
        removeCallbacks(hideRunnable)
        hide()
    }

    internal class HideListener(private val view: SealAnimationView) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            view.isVisible = false
            // Listeners are removed before end(). Otherwise RestartListener would see sealAnimator
            // still set, then clone and restart the loop.
            view.sealAnimator?.apply {
                removeAllListeners()
                end()
                cancel()
            }
            view.sealAnimator = null
            // Lets show run again after a full hide.
            view.stopped = false
        }
    }

    /**
     * Returning true for every event claims the gesture, so this view keeps receiving MOVE and UP.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                handleTouch(event, false)
                removeCallbacks(hideRunnable)
            }
            // Releasing the finger restarts the 3000ms countdown that DOWN cancelled.
            MotionEvent.ACTION_UP -> postDelayed(hideRunnable, timeStay)
            MotionEvent.ACTION_MOVE -> {
                // The seal is dragged only while a loop runs and no finishAnimation is in
                // progress.
                val isMoving = sealAnimator != null && stopped.not()
                if (isMoving) {
                    binding.sealView.x = Math.round(event.x - sealRadius).toFloat()
                    binding.sealView.y = Math.round(event.y - sealRadius).toFloat()
                }
            }
        }
        return true
    }

    fun handleTouch(event: MotionEvent, rotateAroundY: Boolean) {
        if (stopped) return
        this.rotateAroundY = rotateAroundY
        binding.sealView.x = Math.round(event.x - sealRadius).toFloat()
        binding.sealView.y = Math.round(event.y - sealRadius).toFloat()
    }

    /**
     * The clone carries the set's listeners, including this one, so the loop keeps going until
     * HideListener clears sealAnimator.
     */
    private class RestartListener(private val view: SealAnimationView) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            if (view.sealAnimator != null) {
                view.sealAnimator = view.sealAnimator?.clone()
                view.sealAnimator?.start()
            }
        }
    }

    companion object {
        private const val timeStay = 3000L
        private const val timeRotation = 1000L
        private const val scaleAnimationTime = 1000L
    }
}
