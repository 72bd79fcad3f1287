/*
 * Holds one static int default, set to zero at class load.
 */
package app.presentment;

public final class HashAlgorithms {
    public static final int defaultValue;
    static {
        defaultValue = 0;
        kotlin.collections.CollectionsKt.listOf(new String[]{"SHA-256", "SHA-384", "SHA-512"});
    }
}
