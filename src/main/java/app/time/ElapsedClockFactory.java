/*
 * Dagger factory whose get builds a new ElapsedRealtimeSource on each call, with no caching, and
 * checks it is non-null. The factory itself is shared through Holder.INSTANCE.
 */
package app.time;

import dagger.internal.Preconditions;

public final class ElapsedClockFactory implements dagger.internal.Factory {

    @Override
    public Object get() {
        TimeSource clock = new ElapsedRealtimeSource();
        return Preconditions.checkNotNull(clock, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static final class Holder {
        public static final ElapsedClockFactory INSTANCE = new ElapsedClockFactory();

        public static ElapsedClockFactory getInstance() {
            return INSTANCE;
        }
    }
}
