package matching;

/*
 * Stand-in for the biometric engine's match status (an outside engine, not rebuilt here): the status of a
 * matching.ResultResponse.
 */
public enum ResultStatus {
    SUCCESS,
    FAILURE
}
