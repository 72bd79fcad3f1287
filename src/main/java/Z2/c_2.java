package Z2;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty1;

/**
 * The reference to a class's delegated property ("log", its getter's JVM signature), as the
 * classes that read their logger through a delegate keep it in a static array.
 */
public final class c_2 {
    private c_2() {
    }

    @SuppressWarnings("rawtypes")
    public static KProperty1 b(Class<?> owner, String name, String signature, int flags) {
        return Reflection.property1(new PropertyReference1Impl(owner, name, signature, flags));
    }
}
