/*
 * SDK error for an invalid session; ErrorTypeMapper maps it to INVALID_SESSION.
 */
package com.dramevik.facecapturesdk;

import androidx.annotation.NonNull;

public final class InvalidSessionError extends SdkError {
    public InvalidSessionError(@NonNull String str, int i) {
        super(str, i, null);
    }
}
