/*
 * Failed outcome of an enrollment request; it keeps the caller's list of error codes by reference,
 * and the cast only narrows the declared element type.
 */
package registration;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class FailureResult extends EnrollmentResult {

    @NotNull
    public final List<ErrorCode> errors;

    public FailureResult(@NotNull List<? extends ErrorCode> list) {
        super(0);
        this.errors = (List<ErrorCode>) list;
    }
}
