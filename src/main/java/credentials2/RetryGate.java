package credentials2;

import kotlin.coroutines.Continuation;

import java.util.Collections;
import java.util.List;

import retry.RetryPolicy;
import retry.RetrySettings;

/**
 * Retry policy with a single fixed 500 ms interval, at most 3 attempts and a 5000 ms timeout;
 * shouldRetry always answers true.
 */
public final class RetryGate implements RetryPolicy {

    @tp.l_2
    public final RetryConfig config = new RetryConfig();

    public static final class RetryConfig implements RetrySettings {

        @tp.l_2
        public final List<Integer> intervals = Collections.singletonList(500);

        @tp.l_2
        public final List<Integer> getIntervals() {
            return intervals;
        }

        /**
         * Constant cap of 3 attempts, matching PollingGate.
         */
        public final int getMaxAttempts() {
            return 3;
        }

        public final long getTimeoutMillis() {
            return 5000L;
        }
    }

    @tp.l_2
    public final RetrySettings getConfig() {
        return config;
    }

    @tp.m_2
    public final Object shouldRetry(@tp.l_2 Continuation<? super Boolean> continuation) {
        // Returns true directly, without suspending on the continuation.
        return true;
    }
}
