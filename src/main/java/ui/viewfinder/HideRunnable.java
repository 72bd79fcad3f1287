/*
 * Finishes a fade-out once its animation ends: it zeroes the viewfinder's inner alpha, hides the
 * icon and message views, then runs the callback held by the FadeOutRunnable, if any.
 */
package ui.viewfinder;

import android.view.View;

import app.loader.RandomSource3;

public final class HideRunnable implements Runnable {
    public final FadeOutRunnable fadeOut;

    public HideRunnable(FadeOutRunnable fadeOut) {
        this.fadeOut = fadeOut;
    }

    private Object dispatchHideAnmation(int step, Object... args) {
        switch (step % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 7817: {
                final FadeOutRunnable _fade = fadeOut;
                ViewfinderController.getViewfinder(_fade.controller).setInnerAlpha(0.0f);

                // INVISIBLE hides the views but keeps their layout space.
                ViewfinderController.getIconView(_fade.controller).setVisibility(View.INVISIBLE);
                ViewfinderController.getMessageView(_fade.controller).setVisibility(View.INVISIBLE);

                Runnable callback = _fade.callback;
                if (callback != null) {
                    callback.run();
                }
            }
            break;
            default:

        }
        return null;
    }
    @Override
    public final void run() {
        dispatchHideAnmation(63911);
    }

    public Object invoke(int step, Object... args) {
        return dispatchHideAnmation(step, args);
    }
}
