package matching;

/*
 * Stand-in for the biometric engine's API (an outside engine, not rebuilt here): one candidate of an
 * identification (app.capture8.BiometricEngine's CandidateScore holds its id and score).
 */
public interface Candidate {
}
