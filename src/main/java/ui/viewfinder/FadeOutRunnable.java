/*
 * Starts the fade-out of a controller's viewfinder, message and icon when run;
 * ViewfinderController posts it on its main-thread handler after the requested delay. It builds
 * the animator through FadeAnimations.createFadeAnimator with a HideRunnable as end callback,
 * keeps it in controller.fadeAnimator and starts it.
 */
package ui.viewfinder;

import android.animation.Animator;

import app.loader.RandomSource3;

public final class FadeOutRunnable implements Runnable {

    public final ViewfinderController controller;
    public final long duration;
    public final Runnable callback;

    public FadeOutRunnable(ViewfinderController controller, long duration, Runnable callback) {
        this.controller = controller;
        this.duration = duration;
        this.callback = callback;
    }

    public Object invoke(int step, Object... args) {
        return dispatchFadeOutRun(step, args);
    }
    private Object dispatchFadeOutRun(int step, Object... args) {
        switch (step % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 7817: {
                // HideRunnable reads the controller and callback from this instance once the fade
                // ends.
                Runnable hide = new HideRunnable(this);
                Animator animator = FadeAnimations.createFadeAnimator(
                        duration,
                        hide,
                        ViewfinderController.getViewfinder(controller),
                        ViewfinderController.getMessageView(controller),
                        ViewfinderController.getIconView(controller)
                );
                // Stored before starting so ShowMessageRunnable can cancel a fade still in
                // progress.
                controller.fadeAnimator = animator;
                animator.start();
            }break;
            default:
        }
        return null;
    }
    @Override
    public final void run() {
        dispatchFadeOutRun(849227);
    }
}
