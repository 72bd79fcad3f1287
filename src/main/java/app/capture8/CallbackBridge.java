package app.capture8;

import androidx.annotation.NonNull;

import functions.Action;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import analytics.AnalyticsClient;

public final class CallbackBridge implements Bridge {
    @NonNull
    public final AnalyticsClient target;

    public CallbackBridge(@NonNull AnalyticsClient tracker) {
        this.target = tracker;
    }

    @Override
    public void put(@NonNull String key, @NonNull Object value) {
        this.target.put(key, value);
    }

    @Override
    public void observe(@NonNull Action<Unit> onSuccess, @NonNull Function1<? super Throwable, Unit> onError) {
        this.target.observe(onSuccess, onError);
    }
}
