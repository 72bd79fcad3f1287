package matching;

/*
 * Stand-in for the biometric engine's API (an outside engine, not rebuilt here): one candidate of an
 * identification (app.capture8.BiometricEngine's CandidateScore holds its id and score), as the
 * identification analytics event lists it (tracking.IdentificationCandidate).
 */
public interface Candidate extends tracking.IdentificationCandidate {
}
