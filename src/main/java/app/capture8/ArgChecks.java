/*
 * Static argument guard that throws IllegalArgumentException for a null value, naming the argument
 * in the message.
 */
package app.capture8;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jvm.StaticFunctionMarker;

public final class ArgChecks {
    @StaticFunctionMarker
    public static final void requireNotNull(@Nullable Object object, @NonNull String name) {
        if(object == null) throw new IllegalArgumentException(name + " may not be null");
    }
}
