/*
 * SDK error for connection failures; ErrorTypeMapper maps it to CONNECTION_ISSUE.
 */
package com.dramevik.facecapturesdk;

import androidx.annotation.NonNull;

public final class ConnectionError extends SdkError {
    public ConnectionError(@NonNull String str, int i) {
        super(str, i, null);
    }
}
