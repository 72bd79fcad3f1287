/*
 * BundleSubmission carrying a single non-null token string, set once at construction.
 */
package registration;

import androidx.compose.runtime.internal.StabilityInferred;

import app.request2.BundleSubmission;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class TokenHolder2 implements BundleSubmission {
    @NotNull
    public final String token;

    public TokenHolder2(@NotNull String str) {
        this.token = str;
    }
}
