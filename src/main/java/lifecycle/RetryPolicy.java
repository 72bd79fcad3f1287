/*
 * Holds an immutable retry limit and delay in milliseconds; the no-argument form gives three
 * attempts 5000 ms apart.
 */
package lifecycle;

public final class RetryPolicy {

    public final int maxAttempts;
    public final long delayMillis;

    public RetryPolicy() {
        this(3, 5000L);
    }


    public RetryPolicy(int maxAttempts, long delayMillis) {
        this.maxAttempts = maxAttempts;
        this.delayMillis = delayMillis;
    }
}
