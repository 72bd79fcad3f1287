package app.capture8;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.annotation.NonNull;

public interface Bridge {
    void put(@NonNull String events, @NonNull Object targets);
    void observe(@NonNull Function0<Unit> success, @NonNull Function1<? super Throwable, Unit> error);
    /** Runs the operation selected by id; an implementation without one answers null. */
    default Object dispatch(int id, Object... args) {
        return null;
    }
}
