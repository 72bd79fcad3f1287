/*
 * Has no members; RetryAfterInterceptor reads the time from System.currentTimeMillis itself.
 */
package app.net;

public final class SystemClock {
}
