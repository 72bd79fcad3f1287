package matching;

/*
 * Stand-in for the biometric engine's match result (an outside engine, not rebuilt here): what a match
 * answers, its status and score. The capture code reads it as app.transport.MatchResultListener hands it on
 * (capture.FailureRunnable, SuccessRunnable, CaptureCompletionTask) and app.capture8.BiometricEngine
 * returns it from match.
 */
public interface ResultResponse {
    ResultStatus getStatus();

    long getScore();
}
