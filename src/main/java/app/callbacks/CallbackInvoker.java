/*
 * Adapts a stored Action to the MSCCallback interface; Callback and uJ both route through
 * dispatch, which decides whether the action runs.
 */
package app.callbacks;

import functions.Action;

import app.loader.RandomSource3;

import morpho.urt.msc.models.MSCCallback;

public final class CallbackInvoker implements MSCCallback {
    public final Action onSuccessCallback;

    public CallbackInvoker(Action onSuccessCallback) {
        this.onSuccessCallback = onSuccessCallback;
    }

    public Object dispatch(int i, final Object... args) {
        // Runs the action only when the id modulo this runtime divisor equals 451; any other
        // remainder returns null without calling it.
        if (i % (0xebdd660 ^ RandomSource3.nextInt3()) != 451) {
            return null;
        }
        this.onSuccessCallback.invoke();
        return null;
    }

    @Override // morpho.urt.msc.models.MSCCallback
    public final void Callback() {
        dispatch(56545);
    }

    @Override
    public Object uJ(int i, final Object... args) {
        return dispatch(i, args);
    }
}
