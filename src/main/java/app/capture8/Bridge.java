package app.capture8;

import core.Unit;
import functions.Function0;
import functions.Function1;
import androidx.annotation.NonNull;

public interface Bridge {
    void put(@NonNull String events, @NonNull Object targets);
    void observe(@NonNull Function0<Unit> success, @NonNull Function1<? super Throwable, Unit> error);
    Object dispatch(int id, Object... args);
}
