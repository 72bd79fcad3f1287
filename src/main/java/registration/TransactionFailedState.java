package registration;

import app.auth2.FailureDetails;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TransactionFailedState
        implements ErrorCode {
    @NotNull
    public final FailureDetails state;

    public TransactionFailedState(@NotNull FailureDetails state) {
        super();
        this.state = state;
    }

    /**
     * Matches only when both hold the same state instance.
     */
    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransactionFailedState)) {
            return false;
        }
        TransactionFailedState that = (TransactionFailedState) other;
        return state == that.state;
    }

    @Override
    public final int hashCode() {
        return state.hashCode();
    }

    @Override
    @NotNull
    public final String toString() {
        return "TransactionFailed(state=" + state + ")";
    }
}
