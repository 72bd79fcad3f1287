package request;

/*
 * Stand-in for the biometric engine's API (an outside engine, not rebuilt here): the options of
 * engine.BiometricEngineApi.match, the score threshold of a success.
 */
public interface MatchOptions {
    long getThreshold();
}
