/*
 * Reports milliseconds since boot via SystemClock.elapsedRealtime, which includes deep sleep.
 */
package app.time;

import android.os.SystemClock;

public class ElapsedRealtimeSource implements TimeSource {

    @Override
    public long now() {
        return SystemClock.elapsedRealtime();
    }
}
