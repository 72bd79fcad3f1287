/*
 * Reacts to the engine's CAPTURE_FINISHED event by calling onReset on the capture listener. No
 * data is read from the engine.
 */
package com.dramevik.mscprovider;

import app.loader.RandomSource3;

public final class CaptureFinishedCallback extends CallbackBase {
    @org.jetbrains.annotations.NotNull
    public final CaptureListener listener;

    public CaptureFinishedCallback(@org.jetbrains.annotations.NotNull CaptureListener listener) {
        super(CallbackType.CAPTURE_FINISHED);
        this.listener = listener;
    }

    @Override
    public final void Callback() {
        dispatchFinished(346364);
    }

    private Object dispatchFinished(int number, Object... args) {
        // The listener runs only when the call number's remainder is 451. Otherwise nothing
        // happens and null is returned.
        switch (number % (0xebdd660 ^ RandomSource3.getAutoDispatchDirected())) {
            case 451:
                this.listener.onReset();
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int number, Object... args) {
        return this.dispatchFinished(number, args);
    }
}
