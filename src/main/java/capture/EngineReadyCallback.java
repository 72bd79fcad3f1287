/*
 * Engine callback that, when fired while the owner is capturing and the engine singleton exists,
 * registers a FeedbackPollCallback for the owner under a fixed id. It then posts a
 * PreparationFinishedRunnable to the owner's main handler. That runnable tells the owner's
 * preparation listener, if one is set, and then enables the preview, so both happen on the main
 * handler's thread after the feedback callback is registered.
 */
package capture;

import app.loader.RandomSource3;

import morpho.urt.msc.models.MSCCallback;
import morpho.urt.msc.mscengine.MSCEngine;

public final class EngineReadyCallback implements MSCCallback {

    public final FaceCaptureHandler owner;

    public EngineReadyCallback(FaceCaptureHandler owner) {
        this.owner = owner;
    }

    // Calls arrive keyed by an id that is reduced against a runtime key.
    private Object route(int i, Object... os) {
        switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 451:
                // If either check fails the callback does nothing, and no preview is enabled from
                // here.
                if (owner.isCapturing() && MSCEngine.getInstance() != null) {
                    FaceCaptureHandler faceCaptureHandler = owner;
                    MSCEngine.getInstance().RegisterCallback(274437, new FeedbackPollCallback(faceCaptureHandler));
                    owner.mainHandler.post(new PreparationFinishedRunnable(this));
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void Callback() {
        route(451);
    }

    @Override
    public Object uJ(int i, Object... os) {
        return route(i, os);
    }

    public static final class PreparationFinishedRunnable implements Runnable {

        public final EngineReadyCallback callback;

        public PreparationFinishedRunnable(EngineReadyCallback callback) {
            this.callback = callback;
        }

        private Object route(int i, Object... os) {
            switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
                case 7817:
                    // A null preparation listener is skipped, but the preview is still enabled.
                    if (callback.owner.preparationListener != null) {
                        callback.owner.preparationListener.onPreparationFinished();
                    }
                    callback.owner.enablePreview();
                    return null;
                default:
                    return null;
            }
        }

        @Override
        public final void run() {
            route(886623);
        }

        public Object dispatch(int i, Object... os) {
            return route(i, os);
        }
    }
}
