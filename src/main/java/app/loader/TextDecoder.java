package app.loader;

/**
 * Guard helper called by the folded code: its integer sources give the dispatch key (the callers' modulus
 * 0xebdd660 ^ SWITCH_KEY = 9349, for which their case numbers are written); its string methods hand the hidden
 * literal back as it is and decode nothing.
 */
public class TextDecoder {
    static final int SWITCH_KEY = 0xebdd660 ^ 9349;
    public static String decode(String a0, short a1) { return a0; }
    public static String decode(String a0, short a1, short a2) { return a0; }
    public static String decodeAction(String a0, short a1, short a2) { return a0; }
    public static String decodeAlternate(String a0, short a1, short a2) { return a0; }
    public static String decodeArgumentName(String a0, short a1) { return a0; }
    public static String decodeClassName(String a0, short a1, short a2) { return a0; }
    public static String decodeKeyed(String a0, short a1, short a2) { return a0; }
    public static String decodeLiteral(String a0, short a1) { return a0; }
    public static String decodeMasked(String a0, short a1, short a2) { return a0; }
    public static String decodeMember(String a0, short a1) { return a0; }
    public static String decodeMemberName(String a0, short a1) { return a0; }
    public static String decodeMethodName(String a0, short a1) { return a0; }
    public static String decodeMethodName(String a0, short a1, short a2) { return a0; }
    public static String decodeName(String a0, short a1) { return a0; }
    public static String decodeOwnerName(String a0, short a1) { return a0; }
    public static String decodePair(String a0, short a1, short a2) { return a0; }
    public static String decodeParameterName(String a0, short a1) { return a0; }
    public static String decodeShifted(String a0, short a1, short a2) { return a0; }
    public static String decodeString(String a0, short a1) { return a0; }
    public static String decodeText(String a0, short a1) { return a0; }
    public static String decodeTextAlternate(String a0, short a1) { return a0; }
    public static String decodeTextPair(String a0, short a1, short a2) { return a0; }
    public static String decodeTwoKeys(String a0, short a1, short a2) { return a0; }
    public static String decodeType(String a0, short a1) { return a0; }
    public static String decodeTypeName(String a0, short a1, short a2) { return a0; }
    public static String decodeValue(String a0, short a1) { return a0; }
    public static String decodeWithKey(String a0, short a1) { return a0; }
    public static String decodeWithKeyPair(String a0, short a1, short a2) { return a0; }
    public static String decodeWithKeys(String a0, short a1, short a2) { return a0; }
    public static String decodeWithStep(String a0, short a1, short a2) { return a0; }
    public static String restore(String a0, short a1) { return a0; }
    public static String restore(String a0, short a1, short a2) { return a0; }
    public static String rotatePair(String a0, short a1, short a2) { return a0; }
    public static String shift(String a0, short a1) { return a0; }
    public static String shiftPair(String a0, short a1, short a2) { return a0; }
    public static String unfold(String a0, short a1) { return a0; }
    public static String unmask(String a0, short a1) { return a0; }
    public static String unmask(String a0, short a1, short a2) { return a0; }
    public static String unpack(String a0, short a1) { return a0; }
    public static String unrotate(String a0, short a1) { return a0; }
    public static String unscramble(String a0, short a1) { return a0; }
    public static String unscramble(String a0, short a1, short a2) { return a0; }
    public static String unshift(String a0, short a1) { return a0; }
    public static String unshift(String a0, short a1, short a2) { return a0; }
    public static String unshuffle(String a0, short a1, short a2) { return a0; }
    public static String unwrap(String a0, short a1) { return a0; }
}
