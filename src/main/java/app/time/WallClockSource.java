/*
 * A TimeSource backed by the system wall clock, which can jump when the device time is changed.
 */
package app.time;

/**
 * 自 1970.1.1 00:00:00 UTC 时间，以总毫秒值的形式
 */
public class WallClockSource implements TimeSource, authorization.AuthorizationSession {

    @Override
    public long now() {
        return System.currentTimeMillis();
    }
}
