/*
 * Holds the client data for a U2F registration request, which Gson writes under typ, challenge and
 * origin. The type is fixed to the enrollment string, so callers supply only the challenge and the
 * origin.
 */
package app.u2f;

import androidx.annotation.NonNull;
import com.google.gson.annotations.SerializedName;

public final class RegistrationClientData {
    @NonNull
    @SerializedName(
			value = "typ"
	)
    public final String type;

    @NonNull
    @SerializedName(
			value = "challenge"
	)
    public final String challenge;

    @NonNull
    @SerializedName(
			value = "origin"
	)
    public final String origin;

    public RegistrationClientData(@NonNull String challenge, @NonNull String origin) {
        super();
        this.type = "navigator.id.finishEnrollment";
        this.challenge = challenge;
        this.origin = origin;
    }

}
