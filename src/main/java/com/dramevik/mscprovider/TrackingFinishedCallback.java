/*
 * Registers under TRACKING_SEQUENCE_FINISHED, but case 451 and the default branch both just return
 * null, so firing the callback calls nothing on the stored listener.
 */
package com.dramevik.mscprovider;

import app.loader.RandomSource3;

public final class TrackingFinishedCallback extends CallbackBase {
    @org.jetbrains.annotations.NotNull
    public final CaptureListener listener;

    public TrackingFinishedCallback(@org.jetbrains.annotations.NotNull CaptureListener listener) {
        super(CallbackType.TRACKING_SEQUENCE_FINISHED);
        this.listener = listener;
    }

    @Override
    public final void Callback() {
        dispatchTracking(785767);
    }

    private Object dispatchTracking(int number, Object... args) {
        switch (number % (0xebdd660 ^ RandomSource3.getAutoDispatchDirected())) {
            case 451:
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int number, Object... args) {
        return this.dispatchTracking(number, args);
    }
}
