/*
 * MSC callback of type TIMEOUT that calls the listener's onTimeout when fired. Callback and
 * dispatch both route through dispatchTimeout, and a remainder matching no case does nothing.
 */
package com.dramevik.facecapturesdk;

import androidx.annotation.NonNull;

import app.loader.RandomSource3;

public final class TimeoutCallback extends MscCallbackBase {

    @NonNull public final CaptureListener listener;

    public TimeoutCallback(@NonNull CaptureListener listener) {
        super(CallbackType.TIMEOUT);
        this.listener = listener;
    }

    @Override
    public final void Callback() {
        dispatchTimeout(897955);
    }

    private Object dispatchTimeout(int flags, Object... extras) {
        switch (flags % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 451: {
                listener.onTimeout();
                return null;
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int flags, Object... extras) {
        return dispatchTimeout(flags, extras);
    }
}
