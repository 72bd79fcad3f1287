/*
 * BundleSubmission carrying one non-null string, fixed at construction because the field is final.
 */
package registration;

import androidx.compose.runtime.internal.StabilityInferred;

import app.request2.BundleSubmission;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class SecretHolder implements BundleSubmission {
    @NotNull
    public final String value;

    public SecretHolder(@NotNull String value) {
        this.value = value;
    }
}
