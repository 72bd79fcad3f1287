/*
 * SdkError with a message and code chosen by the caller and no cause.
 */
package com.dramevik.facecapturesdk;

public final class GenericCaptureError extends SdkError {

    public GenericCaptureError(@org.jetbrains.annotations.NotNull String message, int code) {
        super(message, code, null);
    }
}
