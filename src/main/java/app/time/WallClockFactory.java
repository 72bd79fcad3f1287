/*
 * Dagger factory whose get builds a new WallClockSource on each call and checks it is non-null.
 * The one factory instance is shared through Holder.INSTANCE.
 */
package app.time;

import dagger.internal.Preconditions;

public final class WallClockFactory implements dagger.internal.Factory {
    @Override
    public Object get() {
        TimeSource clock = new WallClockSource();
        return Preconditions.checkNotNull(clock, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static final class Holder {
        public static final WallClockFactory INSTANCE = new WallClockFactory();

        public static WallClockFactory getInstance() {
            return INSTANCE;
        }
    }
}
