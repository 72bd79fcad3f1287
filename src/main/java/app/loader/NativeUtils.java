package app.loader;

/** Guard helper: integer keys for the folded dispatch and pass-through for the hidden literals (no decoding). */
public class NativeUtils {
    /** 0xebdd660 ^ KEY = 9349, the modulus that the callers' dispatch cases are numbered for. */
    static final int KEY = 0xebdd660 ^ 9349;
    public static String decode(String a0, short a1, short a2) { return a0; }
    public static String decodeHmac(String a0, short a1, short a2) { return a0; }
    public static String decodePair(String a0, short a1, short a2) { return a0; }
    public static String decodeShifted(String a0, short a1, short a2) { return a0; }
    public static String decodeShifted(int a0, short a1, short a2) { return ""; }
    public static String decodeWith(String a0, short a1, short a2) { return a0; }
    public static String decodeWithKey(String a0, short a1, short a2) { return a0; }
    public static String decodeWithKey(int a0, short a1, short a2) { return ""; }
    public static String decodeWithKeys(String a0, short a1, short a2) { return a0; }
    public static int seed() { return KEY; }
}
