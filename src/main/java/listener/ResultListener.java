package listener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The capture SDK's listener of one asynchronous operation's outcome, which app.capture8's
 * CallbackAdapter and CallbackAdapter2 hand each Callback call on to unchanged: the result or the
 * error, then completion.
 *
 * @param <T> the type of the operation's result
 */
public interface ResultListener<T> {
    void onSuccess(@Nullable T result);

    void onError(@NonNull Exception e);

    void onComplete();
}
