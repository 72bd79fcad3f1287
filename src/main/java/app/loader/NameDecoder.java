package app.loader;

/** Guard helper: integer keys for the folded dispatch and pass-through for the hidden literals (no decoding). */
public class NameDecoder {
    /** 0xebdd660 ^ KEY = 9349, the modulus that the callers' dispatch cases are numbered for. */
    static final int KEY = 0xebdd660 ^ 9349;
    public static String decode(String a0, short a1) { return a0; }
    public static String decode(String a0, short a1, short a2) { return a0; }
    public static String decodeClass(String a0, short a1) { return a0; }
    public static String decodeClassName(String a0, short a1, short a2) { return a0; }
    public static String decodeKeyed(String a0, short a1, short a2) { return a0; }
    public static String decodeMethod(String a0, short a1) { return a0; }
    public static String decodeMethod(String a0, short a1, short a2) { return a0; }
    public static String decodeMethodName(String a0, short a1, short a2) { return a0; }
    public static String decodeName(String a0, short a1) { return a0; }
    public static String decodeNamePair(String a0, short a1, short a2) { return a0; }
    public static String decodePair(String a0, short a1, short a2) { return a0; }
    public static String decodeShifted(String a0, short a1, short a2) { return a0; }
    public static String decodeText(String a0, short a1, short a2) { return a0; }
    public static String decodeWithStep(String a0, short a1, short a2) { return a0; }
    public static String resolve(String a0, short a1, short a2) { return a0; }
    public static String restore(String a0, short a1) { return a0; }
    public static String unmask(String a0, short a1) { return a0; }
    public static String unmask(String a0, short a1, short a2) { return a0; }
    public static String unpack(String a0, short a1, short a2) { return a0; }
    public static String unscramble(String a0, short a1) { return a0; }
}
