/*
 * Contract for a sink that stores a named value and runs an action with an error callback, plus a
 * selector-based dispatch entry point.
 */
package app.biometric.ui;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public interface EventSink {
    void store(@NonNull String str, @NonNull Object obj);

    void observe(@NonNull Function0<Unit> action, @NonNull Function1<? super Throwable, Unit> function1);

    Object dispatch(int selector, Object... args);
}
