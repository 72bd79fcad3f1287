/*
 * Supplies two shared ErrorResponse constants, one for a cancel by the user and one for a timeout.
 * Both carry ErrorType.CANCELED and differ only in code and message. The getters return them
 * through dispatchErrors.
 */
package com.dramevik.facecapturesdk;

import androidx.annotation.NonNull;

import com.dramevik.capture.face.api.model.ErrorType;

import app.loader.RandomSource3;

public final class CaptureErrors {

    @NonNull
    public static final ErrorResponse CANCELLED_ERROR =
            new ErrorResponse(ErrorType.CANCELED, CancelCodes.CANCELLED_BY_A_USER.value, "Capture cancelled by user");

    @NonNull public static final ErrorResponse getCancelledError() { return (ErrorResponse) dispatchErrors(102841); }

    @NonNull
    public static final ErrorResponse TIMEOUT_ERROR =
            new ErrorResponse(ErrorType.CANCELED, StepErrorCode.TIMEOUT.value, "Capture completed with timeout");

    @NonNull public static final ErrorResponse getTimeoutError() { return (ErrorResponse) dispatchErrors(205681); }

    /**
     * Public and static, so callers can reach the switch directly. Remainder 2 returns the cancel
     * error, 3 returns the timeout error, and anything else returns null.
     */
    public static Object dispatchErrors(int flags, Object... extras) {
        ErrorResponse error;
        switch (flags % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 2:
                error = CANCELLED_ERROR;
                break;
            case 3:
                error = TIMEOUT_ERROR;
                break;
            default:
                return null;
        }
        return error;
    }
}
