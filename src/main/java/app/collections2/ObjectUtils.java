/*
 * Static null-aware helpers for equality, string conversion, comparison and a null check that
 * carries a message.
 */
package app.collections2;

import java.util.Comparator;

public final class ObjectUtils {

    public static boolean equalsSafe(Object a, Object b) {
        return a == b || a != null && a.equals(b);
    }

    public static String toStringOrNull(Object value) {
        // Null becomes the text "null" instead of throwing.
        return value == null ? "null" : value.toString();
    }

    public static <T> int compareWith(T a, T b, Comparator<? super T> comparator) {
        // Identical references, including two nulls, compare as 0 without calling the comparator.
        return a == b ? 0 : comparator.compare(a, b);
    }

    public static <T> T requireNonNull(T object, String errorMessage) {
        if (object == null) {
            throw new NullPointerException(errorMessage);
        }
        return object;
    }
}
