/*
 * Liveness-active engine callback that reads the current point and updates the stability tracker
 * when that point moves far enough. It then builds a LivenessActiveResponse from the wrapper's
 * integer values and passes it to the listener. The tracker's lastPosition and startTimeMillis are
 * shared mutable state, reset only on a large move. The response is sent on every call, even when
 * values are missing.
 */
package com.dramevik.facecapturesdk;

import androidx.annotation.NonNull;
import kotlin.Pair;

public final class LivenessActiveCallback extends MscCallbackBase {
    @NonNull
    public final MscWrapper values;
    @NonNull
    public final TrackingListener listener;
    @NonNull
    public final StabilityTracker tracker;

    public LivenessActiveCallback(@NonNull TrackingListener listener, @NonNull StabilityTracker tracker, @NonNull MscWrapper values) {
        super(CallbackType.LIVENESS_ACTIVE);
        this.listener = listener;
        this.tracker = tracker;
        this.values = values;
    }

    @Override
    public final void Callback() {
        Integer currentX = this.values.getInt(LivenessParam.CURRENT_X.code);
        Integer currentY = this.values.getInt(LivenessParam.CURRENT_Y.code);
        // The tracker is left alone when either coordinate is missing, but the response below is
        // still built with those nulls.
        if (NullCheckUtil.allNonNull(new Object[]{currentX, currentY})) {
            Pair<Integer, Integer> currentPosition = new Pair<>(currentX, currentY);
            StabilityTracker tracker = this.tracker;
            // a shift of at least 50 on either axis counts as a movement
            boolean moved = Math.abs(((Number) tracker.lastPosition.getFirst()).intValue() - ((Number) currentPosition.getFirst()).intValue()) >= 50
                    || Math.abs(((Number) tracker.lastPosition.getSecond()).intValue() - ((Number) currentPosition.getSecond()).intValue()) >= 50;
            // Example: with last (100, 200), current (140, 260) moves y by 60 and resets the
            // tracker, while current (140, 230) moves neither axis by 50 and leaves it unchanged.
            if (moved) {
                tracker.lastPosition = currentPosition;
                // The timer restarts from the moment of the large move.
                tracker.startTimeMillis = System.currentTimeMillis();
            }
        }

        Integer displayTarget;
        Integer displayCurrent;
        // A missing or nonzero display flag counts as true; only an explicit 0 hides the target or
        // current point.
        LivenessActiveResponse activeResponse = new LivenessActiveResponse(this.values.getInt(ImageType.PREVIEW_WIDTH.code), this.values.getInt(LivenessParam.SEQUENCE_COUNT.code), this.values.getInt(LivenessParam.SEQUENCE_CURRENT.code), this.values.getInt(LivenessParam.TARGET_X.code), this.values.getInt(LivenessParam.TARGET_Y.code), this.values.getInt(LivenessParam.TARGET_RADIUS.code), currentX, currentY, this.values.getInt(LivenessParam.TARGET_NUMBER.code), this.values.getInt(LivenessParam.STABILITY.code), (displayTarget = this.values.getInt(LivenessParam.DISPLAY_TARGET.code)) == null || displayTarget.intValue() != 0, (displayCurrent = this.values.getInt(LivenessParam.DISPLAY_CURRENT.code)) == null || displayCurrent.intValue() != 0);
        this.listener.onUpdate(activeResponse);
    }
}
