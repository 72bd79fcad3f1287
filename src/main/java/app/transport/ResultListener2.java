package app.transport;

import app.result.ResultResponse;

public interface ResultListener2 {
    void deliverResult(ResultResponse response);

    Object dispatch(int methodId, Object... args);
}
