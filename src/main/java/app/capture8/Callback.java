package app.capture8;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface Callback<A> {
    int DEFAULT_CODE = 0;

    void onSuccess(@Nullable A result);

    void onError(@NonNull Exception e);

    void onComplete();

    Object dispatch(int id, Object... args);
}
