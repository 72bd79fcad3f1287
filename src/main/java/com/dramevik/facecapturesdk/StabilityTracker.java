/*
 * Holds state for tracking whether a face stays steady: the last position, a stable flag and a
 * start time. It also owns coroutine scopes on the default and main dispatchers. Construction ends
 * by handing the tracker to the listener's onStateChanged.
 */
package com.dramevik.facecapturesdk;

import androidx.annotation.NonNull;

import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class StabilityTracker {

    @NonNull
    public final CaptureListener session;
    @NonNull
    public final CoroutineScope defaultScope;
    @NonNull
    public final CoroutineScope mainScope;
    @NonNull
    public Pair<Integer, Integer> lastPosition;
    public boolean stable;
    public long startTimeMillis;

    public StabilityTracker(@NonNull CaptureListener session) {
        this.session = session;
        this.defaultScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
        this.mainScope = CoroutineScopeKt.CoroutineScope(MainDispatcherLoader.dispatcher);
        this.startTimeMillis = System.currentTimeMillis();
        // Position starts at (0, 0) and stable starts false.
        this.lastPosition = new Pair<>(0, 0);
        // Runs after every field is set, so the listener receives a fully initialised tracker.
        session.onStateChanged(this);
    }
}
