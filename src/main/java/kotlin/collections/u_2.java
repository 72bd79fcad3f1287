package kotlin.collections;

import java.util.List;

/**
 * Kotlin's collection functions (kotlin.collections.CollectionsKt / ArraysKt) under the short names
 * the shrunk callers use.
 */
public final class u_2 {
    private u_2() {
    }

    /** listOf(elements). */
    public static <T> List<T> u(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** filterNotNull(): the list without its null elements. */
    public static <T> List<T> l1(Iterable<? extends T> elements) {
        return CollectionsKt.filterNotNull(elements);
    }
}
