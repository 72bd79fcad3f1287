/*
 * Adapts a ResultListener to the Callback interface: onSuccess, onError and onComplete each
 * forward their call and argument unchanged to the wrapped delegate, which the constructor stores
 * without a null check.
 */
package app.capture8;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import listener.ResultListener;

public final class CallbackAdapter implements Callback<Object> {
    public final ResultListener<Object> delegate;

    public CallbackAdapter(ResultListener<Object> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onSuccess(@Nullable Object result) {
        this.delegate.onSuccess(result);
    }

    @Override
    public final void onError(@NonNull Exception exception) {
        this.delegate.onError(exception);
    }

    @Override
    public final void onComplete() {
        this.delegate.onComplete();
    }
}
