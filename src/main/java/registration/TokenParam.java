/*
 * Request parameter that wraps one token string for submission as a BundleSubmission.
 */
package registration;

import androidx.compose.runtime.internal.StabilityInferred;

import app.request2.BundleSubmission;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class TokenParam implements BundleSubmission {

    @NotNull
    public final String token;

    public TokenParam(@NotNull String token) {
        this.token = token;
    }
}
