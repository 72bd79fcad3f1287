package app.transport;

import matching.ResultResponse;

public interface ResultListener2 {
    void deliverResult(ResultResponse response);

    Object dispatch(int methodId, Object... args);
}
