/*
 * Bundles the event sink and the clock used while RetryAfterInterceptor handles one 429 response.
 */
package app.net;

import api.EventSink;

import androidx.annotation.NonNull;

public final class RetryContext {

    @NonNull
    public final EventSink eventSink;

    @NonNull
    public final SystemClock clock;

    public RetryContext(@NonNull EventSink eventSink, @NonNull SystemClock clock) {
        this.eventSink = eventSink;
        this.clock = clock;
    }
}
