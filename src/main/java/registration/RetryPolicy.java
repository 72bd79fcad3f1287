/*
 * Fixed retry settings: the constructor always sets three retries and a 2000 ms delay.
 */
package registration;

@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
public final class RetryPolicy {
    public final int maxRetries;
    public final long delayMillis;

    public RetryPolicy() {
        this.maxRetries = 3;
        this.delayMillis = 2000L;
    }
}
