/*
 * Result variant carrying an SdkError. It passes null to AbstractBase and keeps the error in a
 * final field.
 */
package com.dramevik.facecapturesdk;

import androidx.annotation.NonNull;

public final class ErrorResult extends AbstractBase {
    @NonNull
    public final SdkError error;

    public ErrorResult(@NonNull SdkError error) {
        super(null);
        this.error = error;
    }
}
