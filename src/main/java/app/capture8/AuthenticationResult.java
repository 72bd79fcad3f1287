package app.capture8;

import matching.ResultResponse;
import matching.ResultStatus;

/**
 * The answer to one match: its status and score. BiometricEngine.match builds it from the matcher's
 * score and the threshold; the capture callbacks build it from the capture's outcome.
 */
public final class AuthenticationResult implements ResultResponse {
    public final long score;
    public final ResultStatus status;

    public AuthenticationResult(long score, ResultStatus status) {
        this.score = score;
        this.status = status;
    }

    @Override
    public ResultStatus getStatus() {
        return status;
    }

    @Override
    public long getScore() {
        return score;
    }
}
