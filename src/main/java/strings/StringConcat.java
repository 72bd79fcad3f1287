package strings;

import kotlin.jvm.internal.Intrinsics;

/**
 * String concatenation as compiled Kotlin code does it (Kotlin's Intrinsics.stringPlus): a null
 * on either side is written as "null".
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String first, Object second) {
        return Intrinsics.stringPlus(first, second);
    }

    public static String concat(String first, Object second, String third, Object fourth) {
        return Intrinsics.stringPlus(Intrinsics.stringPlus(Intrinsics.stringPlus(first, second), third), fourth);
    }
}
