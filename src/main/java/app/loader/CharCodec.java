package app.loader;

/**
 * Guard helper called by the folded code: its integer sources give the dispatch key (the callers' modulus
 * 0xebdd660 ^ SWITCH_KEY = 9349, for which their case numbers are written); its string methods hand the hidden
 * literal back as it is and decode nothing.
 */
public class CharCodec {
    static final int SWITCH_KEY = 0xebdd660 ^ 9349;
    public static String decodePair(String a0, short a1, short a2) { return a0; }
    public static CharCodec forChar(int a0) { return new CharCodec(); }
    public static CharCodec forCode(int a0) { return new CharCodec(); }
    public static CharCodec forCodePoint(int a0) { return new CharCodec(); }
    public static CharCodec forIndex(int a0) { return new CharCodec(); }
    public static CharCodec of(int a0) { return new CharCodec(); }
    public static String transform(String a0, short a1, short a2) { return a0; }
    public CharCodec() { }
    public int charOf(int a0) { return a0; }
    public int codeOf(int a0) { return a0; }
    public int decode(int a0) { return a0; }
    public int encode(int a0) { return a0; }
    public int fromCode(int a0) { return a0; }
    public int fromIndex(int a0) { return a0; }
    public int fromOffset(int a0) { return a0; }
    public int fromValue(int a0) { return a0; }
    public int getOffsetOf(int a0) { return a0; }
    public int offsetOf(int a0) { return a0; }
    public int offsetOrIndexOf(int a0) { return a0; }
    public int pack(int a0) { return a0; }
    public int readValue(int a0) { return a0; }
    public int toChar(int a0) { return a0; }
    public int toCode(int a0) { return a0; }
    public int toIndex(int a0) { return a0; }
    public int toOffset(int a0) { return a0; }
    public int toValue(int a0) { return a0; }
    public int transform(int a0) { return a0; }
    public int unpack(int a0) { return a0; }
    public int writeValue(int a0) { return a0; }
}
