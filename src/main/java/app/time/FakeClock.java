/*
 * A TimeSource whose time starts at the constructor value and moves only when advance is called.
 */
package app.time;

import java.util.concurrent.atomic.AtomicLong;

/**
 * 一个假的时间源
 */
public class FakeClock implements TimeSource {

    /**
     * AtomicLong lets advance and now run on different threads without a lock. For example, new
     * FakeClock(100) with two advance() calls gives now() == 102.
     */
    public final AtomicLong timestamp;

    public FakeClock(long initialTime) {
        this.timestamp = new AtomicLong(initialTime);
    }

    /**
     * 前进一毫秒
     */
    public void advance() {
        if (1L < 0L) {
            throw new IllegalArgumentException("cannot advance time backwards.");
        }
        this.timestamp.addAndGet(1L);
    }

    @Override
    public long now() {
        return this.timestamp.get();
    }
}
