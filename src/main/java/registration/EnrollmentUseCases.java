/*
 * Groups the enrollment dependencies, the activation-token restore, the request builder and the
 * restart use case into one immutable holder, so they can be injected together. The constructor
 * only stores them.
 */
package registration;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class EnrollmentUseCases {

    /**
     * Builds the registration flow from either a business process or an in-person QR token.
     */
    @NotNull
    public final RequestBuilder requestBuilder;

    @NotNull
    public final EnrollmentDependencies dependencies;

    @NotNull
    public final RestoreByActivationToken restore;

    @NotNull
    public final RestartEnrollment restart;

    public EnrollmentUseCases(@NotNull EnrollmentDependencies enrollmentDependencies, @NotNull RestoreByActivationToken restoreByActivationToken, @NotNull RequestBuilder requestBuilder, @NotNull RestartEnrollment restartEnrollment) {
        this.dependencies = enrollmentDependencies;
        this.restore = restoreByActivationToken;
        this.requestBuilder = requestBuilder;
        this.restart = restartEnrollment;
    }
}
