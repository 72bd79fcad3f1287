package app.capture8;

import java.util.List;

import matching.Candidate;
import matching.IdentifyResponse;

/**
 * The answer to one identification (BiometricEngine.encode): the matcher's candidates, none until
 * a match is found.
 */
public final class IdentificationResult implements IdentifyResponse {
    public List<Candidate> candidates = kotlin.collections.CollectionsKt.emptyList();
}
