/*
 * Forwards each Callback event unchanged to a wrapped ResultListener: success with its nullable
 * result, error with its exception, and completion.
 */
package app.capture8;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import listener.ResultListener;

public final class CallbackAdapter2 implements Callback<Object> {
    public final ResultListener<Object> callback;

    /**
     * The listener is not null-checked here, so a null one fails only when the first event
     * arrives.
     */
    public CallbackAdapter2(ResultListener<Object> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(@Nullable Object result) {
        callback.onSuccess(result);
    }

    @Override
    public void onError(@NonNull Exception exception) {
        callback.onError(exception);
    }

    @Override
    public void onComplete() {
        callback.onComplete();
    }
}
