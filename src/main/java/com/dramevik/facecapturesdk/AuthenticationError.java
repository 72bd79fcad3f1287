/*
 * SDK error carrying a message and integer code; ErrorTypeMapper maps it to AUTHENTICATION.
 */
package com.dramevik.facecapturesdk;

import androidx.annotation.NonNull;

public final class AuthenticationError extends SdkError {
    public AuthenticationError(@NonNull String str, int i) {
        super(str, i, null);
    }
}
