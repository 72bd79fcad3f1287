package app.loader;

/**
 * Guard helper called by the folded code: its integer sources give the dispatch key (the callers' modulus
 * 0xebdd660 ^ SWITCH_KEY = 9349, for which their case numbers are written); its string methods hand the hidden
 * literal back as it is and decode nothing.
 */
public class KeyTable {
    static final int SWITCH_KEY = 0xebdd660 ^ 9349;
    public static final short[] KEY = {0};
    public static final short[] KEYS = {0};
    public static final short[] keys = {0};
    public static final short[] table = {0};
    public static final short[] values = {0};
    public static int current() { return SWITCH_KEY; }
    public static int currentKey() { return SWITCH_KEY; }
    public static String decode(String a0, short a1) { return a0; }
    public static String decodeAlt(String a0, short a1) { return a0; }
    public static String decodeDoubled(String a0, short a1) { return a0; }
    public static String decodeEntry(String a0, short a1) { return a0; }
    public static String decodeKey(String a0, short a1) { return a0; }
    public static String decodeLabel(String a0, short a1) { return a0; }
    public static String decodeName(String a0, short a1) { return a0; }
    public static String decodeString(String a0, short a1) { return a0; }
    public static String decodeSymbol(String a0, short a1) { return a0; }
    public static String decodeText(String a0, short a1) { return a0; }
    public static String decodeToken(String a0, short a1) { return a0; }
    public static String decodeWord(String a0, short a1) { return a0; }
    public static String expand(String a0, short a1) { return a0; }
    public static int getKey() { return SWITCH_KEY; }
    public static int getSize() { return SWITCH_KEY; }
    public static int key() { return SWITCH_KEY; }
    public static int next() { return SWITCH_KEY; }
    public static int nextInt() { return SWITCH_KEY; }
    public static int nextKey() { return SWITCH_KEY; }
    public static String restore(String a0, short a1) { return a0; }
    public static String reveal(String a0, short a1) { return a0; }
    public static int seed() { return SWITCH_KEY; }
    public static String unfold(String a0, short a1) { return a0; }
    public static String unmask(String a0, short a1) { return a0; }
    public static String unpack(String a0, short a1) { return a0; }
    public static String unroll(String a0, short a1) { return a0; }
    public static String unscramble(String a0, short a1) { return a0; }
    public static String unshift(String a0, short a1) { return a0; }
    public static String unwrap(String a0, short a1) { return a0; }
    public static int value() { return SWITCH_KEY; }
}
