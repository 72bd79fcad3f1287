/*
 * Turns status-code events into a thrown ThrottleException. accept boxes the code and the optional
 * retry delay into an argument array and passes them to throwApiError. Its selected branch unboxes
 * them and throws, and any other selector remainder returns null.
 */
package app.net;

import api.EventSink;
import api.ThrottleException;

import app.loader.RandomSource3;

import androidx.annotation.Nullable;

public final class ApiErrorThrower implements EventSink {
    private Object throwApiError(int i, Object... objArr) {
        switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 2046:
                Integer code = (Integer) objArr[0];
                Long retryAfterSeconds = (Long) objArr[1];
                throw new ThrottleException(code.intValue(), retryAfterSeconds);
            default:
                return null;
        }
    }

    @Override // EventSink
    public final void accept(int code, @Nullable Long retryAfterSeconds) {
        throwApiError(404053, Integer.valueOf(code), retryAfterSeconds);
    }

    public Object dispatch(int i, Object... objArr) {
        return throwApiError(i, objArr);
    }
}
