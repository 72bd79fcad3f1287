package com.dramevik.facecapturesdk;

import analytics.AnalyticsClient;
import androidx.annotation.NonNull;
import functions.Action;
import functions.Function1;
import stdlib.UnitValue;

/**
 * Forwards sink calls to the wrapped analytics client unchanged; this class adds no buffering or
 * filtering of its own.
 */
public final class FlowCallbackAdapter implements EventSink {
    @NonNull
    public final AnalyticsClient captureSession;

    public FlowCallbackAdapter(@NonNull AnalyticsClient captureSession) {
        this.captureSession = captureSession;
    }

    @Override
    public final void store(@NonNull String key, @NonNull Object value) {
        captureSession.put(key, value);
    }

    @Override
    public final void subscribe(@NonNull Action<UnitValue> onComplete, @NonNull Function1<? super Throwable, UnitValue> onError) {
        // Both callbacks go straight to the client, which decides when and whether either one
        // fires.
        captureSession.execute(onComplete, onError);
    }
}
