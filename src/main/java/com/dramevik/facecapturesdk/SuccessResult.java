package com.dramevik.facecapturesdk;

import androidx.annotation.NonNull;

/**
 * Success outcome that wraps liveness parameters.
 */
public final class SuccessResult extends AbstractBase {
    @NonNull
    public final LivenessParameters result;

    public SuccessResult(@NonNull LivenessParameters result) {
        super(null);
        this.result = result;
    }
}
