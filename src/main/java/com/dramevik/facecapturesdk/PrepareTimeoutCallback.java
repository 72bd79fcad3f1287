/*
 * MSC callback of type PREPARE_TIMEOUT that calls the listener's onPrepareTimeout when it fires.
 * Callback and dispatch both go through dispatchPrepareTimeout, whose case depends on the flag
 * modulo a divisor mixed with RandomSource3.nextInt3(). Other remainders do nothing.
 */
package com.dramevik.facecapturesdk;

import androidx.annotation.NonNull;

import app.loader.RandomSource3;

public final class PrepareTimeoutCallback extends MscCallbackBase {

    @NonNull public final CaptureListener listener;

    public PrepareTimeoutCallback(@NonNull CaptureListener listener) {
        super(CallbackType.PREPARE_TIMEOUT);
        this.listener = listener;
    }

    @Override
    public final void Callback() {
        dispatchPrepareTimeout(28498);
    }

    private Object dispatchPrepareTimeout(int flags, Object... extras) {
        switch (flags % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 451: {
                listener.onPrepareTimeout();
                return null;
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int flags, Object... extras) {
        return dispatchPrepareTimeout(flags, extras);
    }
}
