/*
 * Holds a shared instance and the uppercase hexadecimal digit table, both created once at class
 * load.
 */
package app.presentment;

public final class HexUtils {
    @org.jetbrains.annotations.NotNull
    public static final HexUtils instance;
    @org.jetbrains.annotations.NotNull
    public static final char[] HEX_DIGITS;
    static {
        HexUtils hexUtils = new HexUtils();
        instance = hexUtils;
        HEX_DIGITS = "0123456789ABCDEF".toCharArray();
    }
}
