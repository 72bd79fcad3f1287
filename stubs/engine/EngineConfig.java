package engine;

/*
 * Stand-in for the biometric engine's settings (an outside engine, not rebuilt here): what
 * FaceCaptureSdk.createSession and app.capture8.ConfigApplyAction hand to
 * app.capture8.ComponentFactory.createEngine. Nothing in the code builds one or reads a member of it
 * yet (app.capture8.BiometricEngine's debug and fingerprint settings wait on that engine).
 */
public final class EngineConfig {
}
