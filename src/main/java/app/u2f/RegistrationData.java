/*
 * Groups the parts of a registration result: raw registration bytes, the key handle as an
 * EncodedValue, a certificate and a signature. RegistrationResponse reads all four and lays them
 * out in that order inside its hex registrationData string.
 */
package app.u2f;

import java.security.cert.X509Certificate;

import androidx.annotation.NonNull;
import crypto.EncodedValue;

// Parts of a U2F registration response
public final class RegistrationData {
    @NonNull
    public final byte[] registration;

    @NonNull
    public final EncodedValue keyHandle;

    @NonNull
    public final X509Certificate certificate;

    @NonNull
    public final byte[] signature;

    public RegistrationData(@NonNull byte[] registration,
		@NonNull EncodedValue keyHandle,
		@NonNull X509Certificate certificate,
		@NonNull byte[] signature) {
        super();
        this.registration = registration;
        this.keyHandle = keyHandle;
        this.certificate = certificate;
        this.signature = signature;
    }

	public static final class Builder {
	}

}
