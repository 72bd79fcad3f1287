package finger;

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality;

import biometric.DefaultFormattedBiometric;
import engine.FingerprintSettings;

/*
 * Stand-in for the biometric engine's API (an outside engine, not rebuilt here): the fingerprint
 * template record that app.capture8.BiometricEngine.detect builds, the store's finger record
 * (biometric.DefaultFormattedBiometric) with the engine's fingerprint settings it was extracted under.
 */
public class FingerRecordImpl extends DefaultFormattedBiometric implements FingerRecord {
    private FingerprintSettings options;

    public FingerRecordImpl(BiometricLocation location, BiometricModality modality, byte[] template) {
        super(location, modality, template);
    }

    @Override
    public void setOptions(FingerprintSettings settings) {
        this.options = settings;
    }
}
