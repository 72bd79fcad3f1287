/*
 * SDK error for an expired session; ErrorTypeMapper maps it to INVALID_SESSION.
 */
package com.dramevik.facecapturesdk;

import androidx.annotation.NonNull;

public final class SessionExpiredError extends SdkError {
    public SessionExpiredError(@NonNull String str, int i) {
        super(str, i, null);
    }
}
