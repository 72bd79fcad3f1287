// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.fragment.overlay.documentcapture.detectionui.capture;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

/**
 * Animates the capture button's ring: it is drawn again from nothing around the whole button. The
 * capture animation tells its listener when it ends; the presenter removes that listener before it
 * plays the ring again for the next capture.
 */
public class CaptureButtonAnimator {
    public final CaptureButtonView buttonView;
    public final ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 360.0F);

    public CaptureButtonAnimator(CaptureButtonView buttonView) {
        this.buttonView = buttonView;
        animator.setDuration(500L);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                CaptureButtonAnimator.this.buttonView.sweep = (Float) animation.getAnimatedValue();
                CaptureButtonAnimator.this.buttonView.invalidate();
            }
        });
    }

    public void startCaptureAnimation(final AnimationEndListener listener) {
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                listener.onAnimationEnd();
            }
        });
        animator.start();
    }

    public interface AnimationEndListener {
        void onAnimationEnd();
    }
}
