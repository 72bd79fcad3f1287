/*
 * Keeps process-wide timing data: a concurrent map from names to DebugLogEntry timestamps, and a
 * concurrent queue of pending name–entry pairs. elapsedBetween reads two named entries from the
 * map and returns the second key's time minus the first key's. It returns zero when either entry
 * is absent or has timestamp zero.
 */
package app.presentment;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import app.loader.RandomSource3;
import app.log4.DebugLogEntry;

public final class TimingTracker {
    public static final TimingTracker instance;
    public static final ConcurrentLinkedQueue<kotlin.Pair<String, DebugLogEntry>> pendingEvents;
    public static final ConcurrentHashMap<String, DebugLogEntry> timestamps;
    static {
        TimingTracker timingTracker = new TimingTracker();
        instance = timingTracker;
        timestamps = new ConcurrentHashMap<>();
        pendingEvents = new ConcurrentLinkedQueue<>();
    }

    private final Object computeDelta(int _method, Object... args) {
        // The case is chosen by the selector's remainder against the constant combined with
        // RandomSource3.nextInt3(). An unmatched selector yields null.
        switch (_method % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 1: {
                ConcurrentHashMap<String, DebugLogEntry> map = timestamps;
                String key1 = (String)args[0];
                String key2 = (String)args[1];
                // key2's entry supplies the end time and key1's the start. A missing entry leaves
                // its time at 0. A null key throws NullPointerException, because ConcurrentHashMap
                // rejects null keys.
                DebugLogEntry it = map.get(key2);
                long j = 0L;
                long time2 = j;
                if (it != null) {
                    time2 = it.timestamp;
                }
                it = map.get(key1);
                long time = j;
                if (it != null) {
                    time = it.timestamp;
                }
                // Zero stands for a missing time, so a real timestamp of 0 also gives 0. For
                // example, start 1000 and end 1250 give 250. The result is negative when key2's
                // entry is earlier than key1's.
                if (time2 != j && time != j) {
                    j = time2 - time;
                }
                return j;
            }
        }
        return null;
    }

    public static long elapsedBetween(String key1, String key2) {
        return (long)(Long)instance.computeDelta(
            1,
            key1, key2);
    }

    /**
     * Forwards the selector and arguments unchanged to computeDelta.
     */
    public Object dispatch(int _method, Object... _args) {
        return this.computeDelta(_method, _args);
    }
}
