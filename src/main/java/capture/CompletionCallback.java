/*
 * Receives the engine's completion callback and moves the follow-up work onto the handler's
 * mainHandler as a CompletionRunnable. Callback() and dispatch both enter the same selector
 * switch, and only the handled case does any work.
 */
package capture;

import app.loader.RandomSource3;

import morpho.urt.msc.models.MSCCallback;
import morpho.urt.msc.mscengine.MSCEngine;

public final class CompletionCallback implements MSCCallback {
    public final CaptureHandler2 handler;

    public CompletionCallback(CaptureHandler2 handler) {
        this.handler = handler;
    }

    @Override public void Callback() {
        this.handleCompletion(196780);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return this.handleCompletion(selector, args);
    }

    private Object handleCompletion(int selector, Object... args) {
        // The selector is reduced modulo a value mixed from RandomSource3.nextInt3(), and any
        // result other than the handled case returns null.
        switch (selector % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 451: {
                // Nothing is posted once the handler has stopped capturing or when no engine
                // instance exists.
                if (handler.isCapturing() && MSCEngine.getInstance() != null) {
                    handler.mainHandler.post(new CompletionRunnable(this));
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }
}
