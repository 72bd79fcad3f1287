package app.biometric;

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality;

import java.util.UUID;

import biometrics.BiometricSource;

/**
 * One stored biometric template: its id, its user, where on the body it was taken, by which
 * modality and from which source, and its bytes. Kept by BiometricStore (TemplateStore's rows) and by
 * the template lists of a capture.
 */
public interface BiometricRecord {
    UUID recordId();

    BiometricLocation getBiometricLocation();

    UUID getId();

    UUID getUserId();

    byte[] getTemplate();

    BiometricLocation getLocation();

    BiometricModality getModality();

    BiometricSource getSource();

    Object dispatch(int code, Object... args);
}
