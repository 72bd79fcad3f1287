/*
 * Retry policy whose settings give 3 from getMaxAttempts, 5000 from getTimeoutMillis, and an empty
 * interval list. shouldRetry answers true at once. Each gate creates its DefaultConfig once and
 * returns that same object from getConfig.
 */
package credentials2;

import kotlin.coroutines.Continuation;

import java.util.List;

import retry.RetryPolicy;
import retry.RetrySettings;

public final class PollingGate implements RetryPolicy {

    @org.jetbrains.annotations.NotNull
    public final DefaultConfig config = new DefaultConfig();

    public static final class DefaultConfig implements RetrySettings {

        @org.jetbrains.annotations.NotNull
        public final List<Integer> intervals = kotlin.collections.CollectionsKt.emptyList();

        public final int getMaxAttempts() {
            return 3;
        }

        public final long getTimeoutMillis() {
            return 5000L;
        }

        @org.jetbrains.annotations.NotNull
        public final List<Integer> getIntervals() {
            return intervals;
        }
    }

    @org.jetbrains.annotations.NotNull
    public final RetrySettings getConfig() {
        return config;
    }

    @org.jetbrains.annotations.Nullable
    public final Object shouldRetry(@org.jetbrains.annotations.NotNull Continuation<? super Boolean> continuation) {
        // Returning true directly, not a suspension marker, lets the suspending caller resume at
        // once with true; the continuation is never used.
        return true;
    }
}
