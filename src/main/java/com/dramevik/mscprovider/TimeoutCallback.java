/*
 * Reacts to the engine's TIMEOUT event by calling onStop on the capture listener, without reading
 * anything from the engine.
 */
package com.dramevik.mscprovider;

import app.loader.RandomSource3;

public final class TimeoutCallback extends CallbackBase {
    @org.jetbrains.annotations.NotNull
    public final CaptureListener listener;

    public TimeoutCallback(@org.jetbrains.annotations.NotNull CaptureListener listener) {
        super(CallbackType.TIMEOUT);
        this.listener = listener;
    }

    @Override
    public final void Callback() {
        dispatchTimeout(729673);
    }

    private Object dispatchTimeout(int number, Object... args) {
        // Only remainder 451 reaches the listener. Any other number returns null without effect.
        switch (number % (0xebdd660 ^ RandomSource3.getAutoDispatchDirected())) {
            case 451:
                this.listener.onStop();
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int number, Object... args) {
        return this.dispatchTimeout(number, args);
    }
}
