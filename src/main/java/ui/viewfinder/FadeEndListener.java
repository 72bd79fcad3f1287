/*
 * Runs an optional callback when the animation it listens to ends. onAnimationEnd forwards to
 * dispatchAnimation, whose matching branch calls the callback when it is non-null; every path
 * returns null.
 */
package ui.viewfinder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.loader.RandomSource3;

public final class FadeEndListener extends AnimatorListenerAdapter {

    public final Runnable callback;

    public FadeEndListener(Runnable callback) {
        this.callback = callback;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        dispatchAnimation(698730, animation);
    }

    public Object invoke(int step, Object... args) {
        return dispatchAnimation(step, args);
    }

    private Object dispatchAnimation(int step, Object... args) {
        switch (step % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 6904: {
                if (this.callback != null) {
                    this.callback.run();
                }
            }break;
            default:
                return null;
        }
        return null;
    }

}
