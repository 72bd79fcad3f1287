/*
 * Capture event carrying an SdkError; the superclass receives null.
 */
package com.dramevik.facecapturesdk;

import androidx.annotation.NonNull;

public final class ErrorResult2 extends CaptureEvent3 {
    @NonNull
    public final SdkError error;

    public ErrorResult2(@NonNull SdkError sdkError) {
        super(null);
        this.error = sdkError;
    }
}
