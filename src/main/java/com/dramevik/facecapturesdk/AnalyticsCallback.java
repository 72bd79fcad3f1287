/*
 * MSC callback that, when fired, asks its MscWrapper for the RTBuffer stored under the ANALYTICS
 * callback code and hands that buffer's data to the CaptureListener. Callback and dispatch both
 * route through dispatchAnalytics, whose case is picked by the flag modulo a divisor mixed with
 * RandomSource3.nextInt3().
 */
package com.dramevik.facecapturesdk;

import androidx.annotation.NonNull;

import morpho.urt.msc.models.RTBuffer;

import app.loader.RandomSource3;

public final class AnalyticsCallback extends MscCallbackBase {

    @NonNull public final CaptureListener listener;
    @NonNull public final MscWrapper bufferSource;

    public AnalyticsCallback(@NonNull CaptureListener listener, @NonNull MscWrapper bufferSource) {
        super(CallbackType.ANALYTICS);
        this.listener = listener;
        this.bufferSource = bufferSource;
    }

    @Override
    public final void Callback() {
        dispatchAnalytics(598787);
    }

    private Object dispatchAnalytics(int flags, Object... extras) {
        switch (flags % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 451: {
                int code = CallbackCodes.ANALYTICS.code;
                RTBuffer buffer = bufferSource.getRtBuffer(code);
                // A null buffer means no listener call at all. Nothing is reported for that
                // firing.
                if (buffer != null) {
                    listener.onAnalytics(buffer.getData());
                }
                return null;
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int flags, Object... extras) {
        return dispatchAnalytics(flags, extras);
    }
}
