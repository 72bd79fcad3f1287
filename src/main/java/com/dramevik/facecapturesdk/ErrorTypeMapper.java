/*
 * Maps an SdkError to the public ErrorType by testing its runtime class.
 */
package com.dramevik.facecapturesdk;

import androidx.annotation.NonNull;

import com.dramevik.capture.face.api.model.ErrorType;

public final class ErrorTypeMapper {

    @NonNull
    public static final ErrorType toErrorType(@NonNull SdkError sdkError) {
        // Connection, server, generic capture, no-internet and timeout failures all become
        // CONNECTION_ISSUE.
        if (sdkError instanceof ConnectionError || sdkError instanceof CannotConnectToServerError
                || sdkError instanceof GenericCaptureError || sdkError instanceof NoInternetFailure || sdkError instanceof TimeoutFailure) {
            return ErrorType.CONNECTION_ISSUE;
        } else if (sdkError instanceof SessionExpiredError || sdkError instanceof InvalidSessionError) {
            return ErrorType.INVALID_SESSION;
        } else if (sdkError instanceof AuthenticationError) {
            return ErrorType.AUTHENTICATION;
        }
        // Any other SdkError subclass throws NoWhenBranchMatchedException rather than returning a
        // value.
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
