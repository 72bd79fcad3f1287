/*
 * Carries the three strings of a sign result, which Gson writes under the wire names
 * signatureData, clientData and keyHandle. The constructor stores them unchanged, and nothing in
 * the class encodes or checks them.
 */
package app.u2f;

import androidx.annotation.NonNull;
import com.google.gson.annotations.SerializedName;

// U2F authentication response
public final class AuthenticationResponse {
    @NonNull
    @SerializedName(
			value = "signatureData"
	)
    public final String signature;

    @NonNull
    @SerializedName(
			value = "clientData"
	)
    public final String client;

    @NonNull
    @SerializedName(
			value = "keyHandle"
	)
    public final String key;

    public AuthenticationResponse(
			@NonNull String signature,
			@NonNull String client,
			@NonNull String key) {
        super();
        this.signature = signature;
        this.client = client;
        this.key = key;
    }

	public static final class Builder {
	}

}
