package app.loader;

/**
 * Guard helper called by the folded code: its integer sources give the dispatch key (the callers' modulus
 * 0xebdd660 ^ SWITCH_KEY = 9349, for which their case numbers are written); its string methods hand the hidden
 * literal back as it is and decode nothing.
 */
public class StringDecoder {
    static final int SWITCH_KEY = 0xebdd660 ^ 9349;
    public static final short[] KEY = {0};
    public static final short[] KEYS = {0};
    public static final short[] KEY_TABLE = {0};
    public static final short[] SHIFTS = {0};
    public static final short[] TABLE = {0};
    public static final short[] keyTable = {0};
    public static final short[] keys = {0};
    public static final short[] masks = {0};
    public static final short[] offsets = {0};
    public static String decipher(String a0, short a1) { return a0; }
    public static String decode(String a0, short a1) { return a0; }
    public static String decode(String a0, short a1, short a2) { return a0; }
    public static String decodeAction(String a0, short a1) { return a0; }
    public static String decodeAlternate(String a0, short a1) { return a0; }
    public static String decodeCallName(String a0, short a1) { return a0; }
    public static String decodeChars(String a0, short a1) { return a0; }
    public static String decodeChars(String a0, short a1, short a2) { return a0; }
    public static String decodeClass(String a0, short a1) { return a0; }
    public static String decodeClassName(String a0, short a1) { return a0; }
    public static String decodeDoubled(String a0, short a1) { return a0; }
    public static String decodeEntry(String a0, short a1) { return a0; }
    public static String decodeErrorText(String a0, short a1) { return a0; }
    public static String decodeFormat(String a0, short a1) { return a0; }
    public static String decodeIndexed(String a0, short a1) { return a0; }
    public static String decodeKeyed(String a0, short a1) { return a0; }
    public static String decodeKeyed(String a0, short a1, short a2) { return a0; }
    public static String decodeMasked(String a0, short a1) { return a0; }
    public static String decodeMember(String a0, short a1) { return a0; }
    public static String decodeMemberName(String a0, short a1) { return a0; }
    public static String decodeMessage(String a0, short a1) { return a0; }
    public static String decodeMethod(String a0, short a1) { return a0; }
    public static String decodeMethodName(String a0, short a1) { return a0; }
    public static String decodeMixed(String a0, short a1) { return a0; }
    public static String decodeName(String a0, short a1) { return a0; }
    public static String decodeOffset(String a0, short a1) { return a0; }
    public static String decodeParameterType(String a0, short a1) { return a0; }
    public static String decodePlain(String a0, short a1) { return a0; }
    public static String decodeReversed(String a0, short a1) { return a0; }
    public static String decodeRotated(String a0, short a1) { return a0; }
    public static String decodeSecondary(String a0, short a1) { return a0; }
    public static String decodeShifted(String a0, short a1) { return a0; }
    public static String decodeShort(String a0, short a1) { return a0; }
    public static String decodeSimple(String a0, short a1) { return a0; }
    public static String decodeString(String a0, short a1) { return a0; }
    public static String decodeString(String a0, short a1, short a2) { return a0; }
    public static String decodeSubtracted(String a0, short a1) { return a0; }
    public static String decodeSummed(String a0, short a1) { return a0; }
    public static String decodeSymbols(String a0, short a1) { return a0; }
    public static String decodeText(String a0, short a1) { return a0; }
    public static String decodeText(String a0, short a1, short a2) { return a0; }
    public static String decodeToken(String a0, short a1) { return a0; }
    public static String decodeTwoKeys(String a0, short a1, short a2) { return a0; }
    public static String decodeType(String a0, short a1) { return a0; }
    public static String decodeTypeName(String a0, short a1) { return a0; }
    public static String decodeUri(String a0, short a1) { return a0; }
    public static String decodeValue(String a0, short a1) { return a0; }
    public static String decodeVariant(String a0, short a1) { return a0; }
    public static String decodeVocabulary(String a0, short a1) { return a0; }
    public static String decodeWithIndex(String a0, short a1) { return a0; }
    public static String decodeWithKey(String a0, short a1) { return a0; }
    public static String decodeWithMask(String a0, short a1) { return a0; }
    public static String decodeWithOffset(String a0, short a1) { return a0; }
    public static String decodeWithSalt(String a0, short a1, short a2) { return a0; }
    public static String decodeWithShift(String a0, short a1) { return a0; }
    public static String decodeWithStep(String a0, short a1, short a2) { return a0; }
    public static String decodeWithTable(String a0, short a1) { return a0; }
    public static String decodeXorChars(String a0, short a1) { return a0; }
    public static String decodeXored(String a0, short a1) { return a0; }
    public static String decrypt(String a0, short a1) { return a0; }
    public static String deobfuscate(String a0, short a1, short a2) { return a0; }
    public static String descramble(String a0, short a1) { return a0; }
    public static String expand(String a0, short a1) { return a0; }
    public static String restore(String a0, short a1) { return a0; }
    public static String reveal(String a0, short a1) { return a0; }
    public static String summedName(String a0, short a1) { return a0; }
    public static String summedPlaceholder(String a0, short a1) { return a0; }
    public static String unmask(String a0, short a1) { return a0; }
    public static String unmask(String a0, short a1, short a2) { return a0; }
    public static String unmaskPair(String a0, short a1, short a2) { return a0; }
    public static String unpack(String a0, short a1) { return a0; }
    public static String unrotate(String a0, short a1) { return a0; }
    public static String unscramble(String a0, short a1) { return a0; }
    public static String unscramble(String a0, short a1, short a2) { return a0; }
    public static String unshift(String a0, short a1) { return a0; }
    public static String unshift(String a0, short a1, short a2) { return a0; }
    public static String unshuffle(String a0, short a1) { return a0; }
    public static String unwrap(String a0, short a1) { return a0; }
}
