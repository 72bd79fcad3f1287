/*
 * Adapts an AnalyticsClient to the Bridge interface: put records a key/value pair as a tracked
 * event, and observe triggers a send that reports back through the given success and error
 * functions.
 */
package app.capture8;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.analytics4.AnalyticsClient;

public final class CallbackBridge implements Bridge {
    @NonNull
    public final AnalyticsClient target;

    public CallbackBridge(@NonNull AnalyticsClient tracker) {
        this.target = tracker;
    }

    @Override
    public void put(@NonNull String key, @NonNull Object value) {
        this.target.trackEvent(key, value);
    }

    @Override
    public void observe(@NonNull Function0<Unit> onSuccess, @NonNull Function1<? super Throwable, Unit> onError) {
        this.target.send(onSuccess, onError);
    }
}
