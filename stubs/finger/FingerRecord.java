package finger;

import app.biometric.BiometricRecord;
import engine.FingerprintSettings;

/*
 * Stand-in for the biometric engine's API (an outside engine, not rebuilt here): a fingerprint template
 * record, which app.capture8.BiometricEngine.detect gives the engine's fingerprint settings.
 */
public interface FingerRecord extends BiometricRecord {
    void setOptions(FingerprintSettings settings);
}
