/*
 * Retry policy that differs from PollingGate only in its interval list, which holds a single value
 * of 500. It also reports 3 attempts and a timeout of 5000, and shouldRetry returns true on every
 * call.
 */
package credentials2;

import kotlin.coroutines.Continuation;

import java.util.Collections;
import java.util.List;

import retry.RetryPolicy;
import retry.RetrySettings;

public final class RetryGate implements RetryPolicy {

    @org.jetbrains.annotations.NotNull
    public final RetryConfig config = new RetryConfig();

    public static final class RetryConfig implements RetrySettings {

        /**
         * singletonList is immutable, so the interval list always holds exactly the one value 500.
         */
        @org.jetbrains.annotations.NotNull
        public final List<Integer> intervals = Collections.singletonList(500);

        @org.jetbrains.annotations.NotNull
        public final List<Integer> getIntervals() {
            return intervals;
        }

        public final int getMaxAttempts() {
            return 3;
        }

        public final long getTimeoutMillis() {
            return 5000L;
        }
    }

    @org.jetbrains.annotations.NotNull
    public final RetrySettings getConfig() {
        return config;
    }

    @org.jetbrains.annotations.Nullable
    public final Object shouldRetry(@org.jetbrains.annotations.NotNull Continuation<? super Boolean> continuation) {
        // Returned without suspending, so every call resumes the caller at once with true and the
        // continuation is unused.
        return true;
    }
}
