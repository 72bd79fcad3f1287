/*
 * Interface for delivering a matching result response, plus dispatch by numeric id.
 */
package app.transport;

import matching.ResultResponse;

public interface MatchResultListener {
    void deliverResult(ResultResponse response);

    Object dispatch(int methodId, Object... args);
}
