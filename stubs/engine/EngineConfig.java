package engine;

import debug.settings.DebugDataSettings;

/*
 * Stand-in for the biometric engine's settings (an outside engine, not rebuilt here): what
 * FaceCaptureSdk.createSession and app.capture8.ConfigApplyAction hand to
 * app.capture8.ComponentFactory.createEngine, and app.capture8.BiometricEngine reads: its debug-data
 * settings and its fingerprint settings.
 */
public class EngineConfig {
    private final DebugDataSettings debugDataSettings;
    private final FingerprintSettings fingerprintSettings;

    public EngineConfig(DebugDataSettings debugDataSettings, FingerprintSettings fingerprintSettings) {
        this.debugDataSettings = debugDataSettings;
        this.fingerprintSettings = fingerprintSettings;
    }

    public DebugDataSettings getDebugDataSettings() {
        return debugDataSettings;
    }

    public FingerprintSettings getFingerprintSettings() {
        return fingerprintSettings;
    }
}
