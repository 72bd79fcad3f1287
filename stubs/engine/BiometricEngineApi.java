package engine;

/*
 * Stand-in for the biometric engine's interface (an outside engine, not rebuilt here): the type that
 * app.capture8.ComponentFactory.createEngine and FaceCaptureSdk.createSession hand out, and that
 * app.capture8.BiometricEngine implements. It declares no member yet: none of the code that compiles
 * calls one (FrameProcessor's createRecords and BiometricEngine's overrides wait, with them, on the
 * engine's request and matching types).
 */
public interface BiometricEngineApi {
}
