package credentials2;

import kotlin.coroutines.Continuation;

import java.util.List;

import retry.RetryPolicy;
import retry.RetrySettings;

/**
 * Same limits as RetryGate, 3 attempts and 5000 ms, but with an empty interval list.
 */
public final class PollingGate implements RetryPolicy {

    @tp.l_2
    public final DefaultConfig config = new DefaultConfig();

    public static final class DefaultConfig implements RetrySettings {

        /**
         * No intervals are set, unlike RetryGate's single 500 ms entry.
         */
        @tp.l_2
        public final List<Integer> intervals = kotlin.collections.I_2.a;

        public final int getMaxAttempts() {
            return 3;
        }

        public final long getTimeoutMillis() {
            return 5000L;
        }

        @tp.l_2
        public final List<Integer> getIntervals() {
            return intervals;
        }
    }

    @tp.l_2
    public final RetrySettings getConfig() {
        return config;
    }

    @tp.m_2
    public final Object shouldRetry(@tp.l_2 Continuation<? super Boolean> continuation) {
        // Always true, so retrying stops only at the attempt and timeout limits.
        return true;
    }
}
