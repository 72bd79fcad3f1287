package app.capture8;

import java.util.UUID;

import matching.Candidate;

/** One candidate of an identification (BiometricEngine.encode): the reference's id and its score. */
public final class CandidateScore implements Candidate {
    public final UUID id;
    public final long score;

    public CandidateScore(UUID id, long score) {
        this.id = id;
        this.score = score;
    }
}
