/*
 * Error with a message and integer code, built on ErrorBase rather than SdkError.
 */
package com.dramevik.facecapturesdk;

import androidx.annotation.NonNull;

public final class GenericError extends ErrorBase {
    public GenericError(@NonNull String str, int i) {
        super(str, i, null);
    }
}
