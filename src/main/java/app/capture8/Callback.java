package app.capture8;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface Callback<A> {
    int DEFAULT_CODE = 0;

    void onSuccess(@Nullable A result);

    void onError(@NonNull Exception e);

    void onComplete();

    /** Runs the operation selected by id; an implementation without one answers null. */
    default Object dispatch(int id, Object... args) {
        return null;
    }
}
