package app.loader;

/**
 * Guard helper called by the folded code: its integer sources give the dispatch key (the callers' modulus
 * 0xebdd660 ^ SWITCH_KEY = 9349, for which their case numbers are written); its string methods hand the hidden
 * literal back as it is and decode nothing.
 */
public class TextCipher {
    static final int SWITCH_KEY = 0xebdd660 ^ 9349;
    public static final short[] KEY_TABLE = {0};
    public static String decode(String a0, short a1) { return a0; }
    public static String decode(String a0, short a1, short a2) { return a0; }
    public static String decodeClass(String a0, short a1) { return a0; }
    public static String decodeMethod(String a0, short a1, short a2) { return a0; }
    public static String decodePair(String a0, short a1, short a2) { return a0; }
    public static String decodeSingle(String a0, short a1) { return a0; }
    public static String decrypt(String a0, short a1) { return a0; }
    public static String decrypt(String a0, short a1, short a2) { return a0; }
    public static String decryptWithKeys(String a0, short a1, short a2) { return a0; }
    public static String open(String a0, short a1) { return a0; }
    public static String reveal(String a0, short a1, short a2) { return a0; }
    public static String unfold(String a0, short a1) { return a0; }
    public static String unlock(String a0, short a1) { return a0; }
    public static String unmask(String a0, short a1) { return a0; }
    public static String unpack(String a0, short a1) { return a0; }
    public static String unscramble(String a0, short a1) { return a0; }
    public static String unscramble(String a0, short a1, short a2) { return a0; }
    public static String unseal(String a0, short a1) { return a0; }
    public static String unshuffle(String a0, short a1) { return a0; }
    public static String untwist(String a0, short a1) { return a0; }
}
