/*
 * Result variant carrying optional LivenessParameters, which may be null. It passes null to
 * AbstractBase.
 */
package com.dramevik.facecapturesdk;

import androidx.annotation.Nullable;

public final class SuccessResult extends AbstractBase {
    @Nullable
    public final LivenessParameters result;

    public SuccessResult(@Nullable LivenessParameters result) {
        super(null);
        this.result = result;
    }
}
