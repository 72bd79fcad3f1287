/*
 * Holds one static int default, set to zero at class load.
 */
package app.presentment;

public class DefaultValues {
    public static final int defaultValue;
    static {
        defaultValue = 0;
        "0123456789ABCDEF".toCharArray();
    }
}
