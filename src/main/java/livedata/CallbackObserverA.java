package livedata;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import app.loader.RandomSource3;

/**
 * Wraps a callback so that it can be registered as a LiveData observer. Each change is routed
 * through the keyed dispatcher.
 */
public final class CallbackObserverA implements Observer {
    public final Function1 callback;

    public CallbackObserverA(Function1 callback) {
        this.callback = callback;
    }

    // Picks the branch from the remainder of the call key.
    private Object dispatch(int i, Object... objArr) {
        // The divisor depends on RandomSource3, so which branch runs is decided at call time. A
        // key that matches no case returns null and does nothing.
        switch (i % (0xebdd660 ^ RandomSource3.nextInt())) {
            case 6936:
                {
                    Object value = objArr[0];
                    this.callback.invoke(value);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onChanged(Object t) {
        // This key must reach the invoke branch, or observed values are silently dropped.
        dispatch(652017, t);
    }

    @Override
    public Object uJ(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
