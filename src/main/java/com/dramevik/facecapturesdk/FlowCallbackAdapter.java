/*
 * Adapts the analytics client to EventSink: track records a key/value event on the client, and
 * subscribe triggers sending with the given completion and error callbacks.
 */
package com.dramevik.facecapturesdk;

import app.analytics4.AnalyticsClient;
import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FlowCallbackAdapter implements EventSink {
    @NonNull
    public final AnalyticsClient captureSession;

    public FlowCallbackAdapter(@NonNull AnalyticsClient captureSession) {
        this.captureSession = captureSession;
    }

    @Override
    public final void track(@NonNull String key, @NonNull Object value) {
        captureSession.trackEvent(key, value);
    }

    @Override
    public final void subscribe(@NonNull Function0<Unit> onComplete, @NonNull Function1<? super Throwable, Unit> onError) {
        // Both callbacks pass straight through, with no handling added here.
        captureSession.send(onComplete, onError);
    }
}
