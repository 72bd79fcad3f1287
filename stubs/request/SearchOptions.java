package request;

/*
 * Stand-in for the biometric engine's API (an outside engine, not rebuilt here): the options of
 * engine.BiometricEngineApi.encode (an identification); the code reads none of them.
 */
public interface SearchOptions {
}
