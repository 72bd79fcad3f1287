/*
 * Engine callback registered as MRZ_END whose only action is calling onFinish on its
 * CaptureListener.
 */
package com.dramevik.mscprovider;

import org.jetbrains.annotations.NotNull;

import app.loader.RandomSource3;

public final class MrzEndCallback extends CallbackBase {
    @NotNull
    public final CaptureListener listener;

    public MrzEndCallback(@NotNull CaptureListener listener) {
        super(CallbackType.MRZ_END);
        this.listener = listener;
    }

    @Override
    public final void Callback() {
        this.listener.onFinish();
    }

    // Routes an operation code to the matching handler.
    public Object dispatch(int op, Object... args) {
        // Only a remainder of 451 runs Callback, and the result is null in every case.
        int maskedOp = op % (0xEBDD660 ^ RandomSource3.nextInt3());
        switch (maskedOp) {
            case 451 -> {
                this.Callback();
            }
        }
        return null;
    }

    @Override
    public Object uJ(int op, Object... args) {
        return dispatch(op, args);
    }
}
