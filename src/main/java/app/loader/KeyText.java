package app.loader;

/** Guard helper: integer keys for the folded dispatch and pass-through for the hidden literals (no decoding). */
public class KeyText {
    /** 0xebdd660 ^ KEY = 9349, the modulus that the callers' dispatch cases are numbered for. */
    public static final int KEY = 0xebdd660 ^ 9349;
    public static String decode(String a0, short a1) { return a0; }
    public static String decodeFold(String a0, short a1) { return a0; }
    public static String decodeMask(String a0, short a1) { return a0; }
    public static String decodeShift(String a0, short a1) { return a0; }
    public static String decodeTwist(String a0, short a1) { return a0; }
    public static String decodeWrap(String a0, short a1) { return a0; }
}
