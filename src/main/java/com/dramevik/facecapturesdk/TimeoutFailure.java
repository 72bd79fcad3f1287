/*
 * SdkError built from a caller-given message and code, with the third argument null.
 */
package com.dramevik.facecapturesdk;

import androidx.annotation.NonNull;

public final class TimeoutFailure extends SdkError {
    public TimeoutFailure(@NonNull String message, int code) {
        super(message, code, null);
    }
}
