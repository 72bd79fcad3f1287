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
}
