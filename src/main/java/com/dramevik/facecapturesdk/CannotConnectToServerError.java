/*
 * Error with the fixed CANNOT_CONNECT_TO_THE_SERVER code, the given message and no cause passed to
 * SdkError.
 */
package com.dramevik.facecapturesdk;

public final class CannotConnectToServerError extends SdkError {
    public CannotConnectToServerError(@org.jetbrains.annotations.NotNull String message) {
        super(message, ErrorCode.CANNOT_CONNECT_TO_THE_SERVER.value, null);
    }
}
