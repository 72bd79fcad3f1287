package app.loader;

/** Guard helper: integer keys for the folded dispatch and pass-through for the hidden literals (no decoding). */
public class TextCipher {
    /** 0xebdd660 ^ KEY = 9349, the modulus that the callers' dispatch cases are numbered for. */
    static final int KEY = 0xebdd660 ^ 9349;
    public static String decode(String a0, int a1, short a2) { return a0; }
    public static String decode(String a0, short a1) { return a0; }
    public static String decode(String a0, short a1, short a2) { return a0; }
    public static String decodeClass(String a0, short a1) { return a0; }
    public static String decodeMethod(String a0, short a1, short a2) { return a0; }
    public static String decodePair(String a0, short a1, short a2) { return a0; }
    public static String decodeSingle(String a0, short a1) { return a0; }
    public static String decrypt(String a0, short a1) { return a0; }
    public static String decryptWithKeys(String a0, short a1, short a2) { return a0; }
    public static String open(String a0, short a1) { return a0; }
    public static String unfold(String a0, short a1) { return a0; }
    public static String unlock(String a0, short a1) { return a0; }
    public static String unmask(String a0, short a1) { return a0; }
    public static String unpack(String a0, short a1) { return a0; }
    public static String unscramble(String a0, short a1) { return a0; }
    public static String unscramble(String a0, short a1, short a2) { return a0; }
    public static String unseal(String a0, short a1) { return a0; }
}
