package registration;

import app.auth2.LivenessParameters;
import enrollment.AbstractEnrollmentEntity;
import org.jetbrains.annotations.NotNull;

/**
 * Failure state carrying a message and the liveness details.
 */
public final class ErrorState extends AbstractEnrollmentEntity {
    @NotNull
    public final String message;
    @NotNull
    public final LivenessParameters details;

    public ErrorState(@NotNull String message, @NotNull LivenessParameters details) {
        super();
        this.message = message;
        this.details = details;
    }

}
