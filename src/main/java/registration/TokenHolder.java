/*
 * A BundleSubmission that carries a single non-null string value, fixed at construction and
 * readable as a public final field.
 */
package registration;

import app.request2.BundleSubmission;

import androidx.annotation.NonNull;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class TokenHolder
        implements BundleSubmission {
    @NonNull
    public final String value;

    public TokenHolder(@NonNull String value) {
        this.value = value;
    }
}
