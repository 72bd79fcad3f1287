/*
 * Wraps another Task2 and forwards stop to it. It also records its creation time and holds two
 * coroutine scopes, one on the default dispatcher and one on the main dispatcher. The bounds pair
 * starts at (0, 0).
 */
package app.capture8;

import androidx.annotation.NonNull;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import kotlin.Pair;

public final class TimestampedSession implements Task2 {
    public final Task2 upstream;
    @NonNull
    public final CoroutineScope ioScope;
    @NonNull
    public final CoroutineScope mainScope;
    public long startTime;
    public boolean running;
    @NonNull
    public Pair<Integer, Integer> bounds;

    public TimestampedSession(@NonNull Task2 task) {
        this.upstream = task;
        // Dispatchers.getDefault is the shared pool for CPU-bound work, whatever the field's name
        // suggests.
        this.ioScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
        this.mainScope = CoroutineScopeKt.CoroutineScope(MainDispatcherLoader.dispatcher);
        this.startTime = System.currentTimeMillis();
        this.bounds = new Pair<>(0, 0);
    }

    @Override
    public void stop() {
        // stop only delegates; it neither cancels either scope nor changes running.
        upstream.stop();
    }
}
