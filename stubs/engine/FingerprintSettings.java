package engine;

import com.jalravik.rt.MorphoLite.FingerTemplateFormat;

/*
 * Stand-in for the biometric engine's API (an outside engine, not rebuilt here): the fingerprint
 * settings of an engine.EngineConfig, the template format that app.capture8.BiometricEngine hands to
 * MorphoLite.
 */
public final class FingerprintSettings {
    public final FingerTemplateFormat format;

    public FingerprintSettings(FingerTemplateFormat format) {
        this.format = format;
    }
}
