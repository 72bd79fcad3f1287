/*
 * Pairs a fixed integer with a not-null delegate that backs a mutable int property named result.
 */
package app.capture8;

import androidx.annotation.NonNull;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class ResultHolder2 {
    @SuppressWarnings("unchecked")
    public static final KProperty<Object>[] delegates = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(ResultHolder2.class, "result", "getResult()I", 0))};
    @NonNull
    public final kotlin.properties.ReadWriteProperty<Object, Object> observer;
    public final int value;

    public ResultHolder2() {
        value = 328451;
        // A Delegates.notNull property throws if it is read before it is first assigned.
        observer = kotlin.properties.Delegates.INSTANCE.notNull();
    }
}
