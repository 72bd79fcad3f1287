package app.loader;

/**
 * Guard helper called by the folded code: its integer sources give the dispatch key (the callers' modulus
 * 0xebdd660 ^ SWITCH_KEY = 9349, for which their case numbers are written); its string methods hand the hidden
 * literal back as it is and decode nothing.
 */
public class NameDecoder {
    static final int SWITCH_KEY = 0xebdd660 ^ 9349;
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
