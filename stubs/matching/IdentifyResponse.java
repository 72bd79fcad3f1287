package matching;

/*
 * Stand-in for the biometric engine's API (an outside engine, not rebuilt here): what
 * engine.BiometricEngineApi.encode answers (app.capture8.BiometricEngine's IdentificationResult holds the
 * candidates).
 */
public interface IdentifyResponse {
}
