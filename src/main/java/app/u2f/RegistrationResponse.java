/*
 * Builds the registration message as three hex strings. The second constructor packs a
 * RegistrationData into one byte array, serializes the client data and the device info to JSON
 * with JsonSerializer, and hex-encodes all three. The first constructor stores strings that are
 * already built, as they are. Failures become ApiException with a numeric code.
 */
package app.u2f;

import java.nio.ByteBuffer;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;

import androidx.annotation.NonNull;
import app.result.EncodingUtilsKt;
import app.u2f.di.ApiException;
import json.JsonSerializer;
import com.google.gson.annotations.SerializedName;
import kotlin.text.Charsets;

public final class RegistrationResponse {
    @NonNull
    @SerializedName(
			value = "registrationData"
	)
    public final String registrationData;

    @NonNull
    @SerializedName(
			value = "clientData"
	)
    public final String clientData;

    @NonNull
    @SerializedName(
			value = "deviceData"
	)
    public final String deviceData;

    public RegistrationResponse(
			@NonNull String registrationData,
			@NonNull String clientData,
			@NonNull String deviceData) {
        super();
        this.registrationData = registrationData;
        this.clientData = clientData;
        this.deviceData = deviceData;
    }

    public RegistrationResponse(
			@NonNull RegistrationData registration,
			@NonNull RegistrationClientData clientData,
			@NonNull DeviceInfo deviceInfo) throws CertificateEncodingException {
		super();
        byte[] keyHandleRawBytes = registration.keyHandle.getBytes();
        // The handle's length is written below as a single byte, so it must be 0 to 255. Longer
        // handles are rejected with code 60369 before anything is encoded.
        if (keyHandleRawBytes.length > 255) {
            throw new ApiException("keyHandle length cannot be longer than 255 bytes!",
				60369);
        }
        Certificate certificate = registration.certificate;
        byte[] certRawBytes = null;
        try {
            certRawBytes = certificate.getEncoded();
        } catch (CertificateEncodingException ex) {
            throw new ApiException("Encoding certificate error", ex,
				60368);
        }
        // reserved byte + registration + key handle length byte + key handle + certificate + signature
        int payloadLength = 2 + registration.registration.length + keyHandleRawBytes.length + certRawBytes.length
		+ registration.signature.length;
        ByteBuffer regWrapper = ByteBuffer.wrap(new byte[payloadLength]);
		regWrapper
		.put((byte) 5)
		.put(registration.registration)
		.put((byte) keyHandleRawBytes.length)
		.put(keyHandleRawBytes)
		.put(certRawBytes)
		.put(registration.signature);
        String registrationData = EncodingUtilsKt.bytesToHex(regWrapper.array());
        String clientDataJson = JsonSerializer.toJson(clientData);
        String deviceDataJson = JsonSerializer.toJson(deviceInfo);
        this.registrationData = registrationData;
        this.clientData = EncodingUtilsKt.bytesToHex(clientDataJson.getBytes(Charsets.UTF_8));
        this.deviceData = EncodingUtilsKt.bytesToHex(deviceDataJson.getBytes(Charsets.UTF_8));
    }

}
