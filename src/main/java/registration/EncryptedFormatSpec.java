/*
 * Carries an encrypted string and its set of accepted formats as a Gson-mapped object; the field
 * acceptedFormats maps to the JSON key acceptedFormat.
 */
package registration;

import java.util.Set;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.NonNull;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class EncryptedFormatSpec {
    @SerializedName(value = "encrypted")
    @NonNull
    public final String encrypted;
    @SerializedName(value = "acceptedFormat")
    @NonNull
    public final Set<String> acceptedFormats;

    public EncryptedFormatSpec(@NonNull String encrypted, @NonNull Set<String> set) {
        this.encrypted = encrypted;
        this.acceptedFormats = set;
    }
}
