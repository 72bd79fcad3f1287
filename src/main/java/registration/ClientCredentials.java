/*
 * Request parameter that pairs a required client id with an optional client secret for submission.
 */
package registration;

import androidx.compose.runtime.internal.StabilityInferred;

import app.request2.BundleSubmission;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class ClientCredentials implements BundleSubmission {

    @NotNull
    public final String clientId;

    /**
     * Unlike the client id, this may be null when no secret is supplied.
     */
    @Nullable
    public final String clientSecret;

    public ClientCredentials(@NotNull String clientId, @Nullable String clientSecret) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
    }
}
