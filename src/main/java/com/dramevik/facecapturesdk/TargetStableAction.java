/*
 * Handles the passive-video callback: reads target x, y, radius and stability from the result
 * wrapper and reports them to the TargetCallback.
 */
package com.dramevik.facecapturesdk;

import androidx.annotation.NonNull;

public final class TargetStableAction extends MscCallbackBase {

    @NonNull
    public final TargetCallback targetCallback;
    @NonNull
    public final MscWrapper resultSource;

    public TargetStableAction(@NonNull TargetCallback targetCallback, @NonNull MscWrapper resultSource) {
        super(CallbackType.PASSIVE_VIDEO);
        this.targetCallback = targetCallback;
        this.resultSource = resultSource;
    }

    @Override
    public final void Callback() {
        Integer targetX = resultSource.getInt(LivenessParam.TARGET_X.code);
        Integer targetY = resultSource.getInt(LivenessParam.TARGET_Y.code);
        Integer targetRadius = resultSource.getInt(LivenessParam.TARGET_RADIUS.code);
        Integer stability = resultSource.getInt(LivenessParam.STABILITY.code);
        // Fires only when all four values are present. Arguments are passed as radius, x, y, then
        // stability as confidence.
        if (NullCheckUtil.allNonNull(targetX, targetY, targetRadius, stability))
            targetCallback.onTargetReached(targetRadius, targetX, targetY, stability);
    }

}
