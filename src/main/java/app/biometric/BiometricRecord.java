package app.biometric;

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation;

import java.util.UUID;

/**
 * One stored biometric template: its id, and where on the body it was taken. Kept by
 * BiometricStore and by the template lists of a capture.
 */
public interface BiometricRecord {
    UUID recordId();

    BiometricLocation getBiometricLocation();

    Object dispatch(int code, Object... args);
}
