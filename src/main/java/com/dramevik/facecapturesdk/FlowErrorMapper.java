/*
 * Maps a flow state to the error reported when an operation is attempted while the flow is in that
 * state.
 */
package com.dramevik.facecapturesdk;

import com.dramevik.capture.face.api.model.ErrorType;

import androidx.annotation.NonNull;
import kotlin.NoWhenBranchMatchedException;

public final class FlowErrorMapper {

    @NonNull
    public static final com.dramevik.capture.face.api.model.Error errorFor(@NonNull FlowState $this$error) {
        // A null argument fails with NullPointerException at the switch.
        switch ($this$error) {
            case NOT_INITIALIZED :
                // The not-initialized, started and completed states all give an UNKNOWN internal
                // error differing only in message; only CANCELED uses the CANCELED type with the
                // user-cancel code.
                return new com.dramevik.capture.face.api.model.Error(ErrorType.UNKNOWN, ErrorCode.INTERNAL_ERROR.value, "Flow is not initialized");
            case STARTED :
                return new com.dramevik.capture.face.api.model.Error(ErrorType.UNKNOWN, ErrorCode.INTERNAL_ERROR.value, "Can not start already stated flow");
            case COMPLETED :
                return new com.dramevik.capture.face.api.model.Error(ErrorType.UNKNOWN, ErrorCode.INTERNAL_ERROR.value, "Flow is completed");
            case CANCELED :
                return new com.dramevik.capture.face.api.model.Error(ErrorType.CANCELED, CancelCodes.CANCELLED_BY_A_USER.value, "Flow is cancelled");
        }
        // Reached for any FlowState constant without a case above.
        throw new NoWhenBranchMatchedException();
    }
}
