package app.net;

import api.EventSink;
import api.ThrottleException;

import app.loader.RandomSource3;

import androidx.annotation.Nullable;

/**
 * Turns every event into a ThrottleException, so accept never returns normally.
 */
public final class ApiErrorThrower implements EventSink {
    private Object throwApiError(int i, Object... objArr) {
        switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 2046:
                Integer num = (Integer) objArr[0];
                Long l = (Long) objArr[1];
                // A null delay is passed through unchanged.
                throw new ThrottleException(num.intValue(), l);
            default:
                return null;
        }
    }

    @Override // EventSink
    public final void accept(int i, @Nullable Long l) {
        throwApiError(404053, Integer.valueOf(i), l);
    }

    public Object dispatch(int i, Object... objArr) {
        return throwApiError(i, objArr);
    }
}
