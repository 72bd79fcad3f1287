package dl;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Kotlin's string functions (kotlin.text.StringsKt) under the short names the shrunk callers use,
 * each with the defaults those call sites leave out (case-sensitive).
 */
public final class t_2 {
    private t_2() {
    }

    /** contains(other), case-sensitive. */
    public static boolean U5(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    /** startsWith(prefix), case-sensitive. */
    public static boolean v6(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }

    /** replace(oldValue, newValue), case-sensitive. */
    public static String m6(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** split(delimiters) with split$default's mask: limit 0 (no limit), case-sensitive. */
    public static List<String> r6(CharSequence text, String[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, limit);
    }
}
