/*
 * Holds the client data for a U2F sign request, which Gson writes under the keys typ, challenge
 * and origin. The constructor fixes the type string, so callers supply only the challenge and the
 * origin.
 */
package app.u2f;

import androidx.annotation.NonNull;
import com.google.gson.annotations.SerializedName;

public final class AuthenticationClientData {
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

    public AuthenticationClientData(@NonNull String challenge, @NonNull String origin) {
        super();
        this.type = "navigator.id.getAssertion";
        this.challenge = challenge;
        this.origin = origin;
    }

}
