/*
 * Request parameter that carries a single client id string, submitted as a BundleSubmission.
 */
package registration;

import androidx.compose.runtime.internal.StabilityInferred;

import app.request2.BundleSubmission;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ClientIdParam implements BundleSubmission {

    @NotNull
    public final String value;

    public ClientIdParam(@NotNull String value) {
        this.value = value;
    }
}
