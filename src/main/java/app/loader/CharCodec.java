package app.loader;

/** Guard helper: integer keys for the folded dispatch and pass-through for the hidden literals (no decoding). */
public class CharCodec {
    /** 0xebdd660 ^ KEY = 9349, the modulus that the callers' dispatch cases are numbered for. */
    static final int KEY = 0xebdd660 ^ 9349;
    public static String decodePair(String a0, short a1, short a2) { return a0; }
    public static CharCodec forChar(int a0) { return new CharCodec(); }
    public static CharCodec forCode(int a0) { return new CharCodec(); }
    public static CharCodec forCodePoint(int a0) { return new CharCodec(); }
    public static CharCodec forIndex(int a0) { return new CharCodec(); }
    public static CharCodec of(int a0) { return new CharCodec(); }
    public static String transform(String a0, short a1, short a2) { return a0; }
    public CharCodec() { }
    public int decode(int a0) { return a0; }
    public int encode(int a0) { return a0; }
    public int fromCode(int a0) { return a0; }
    public int fromIndex(int a0) { return a0; }
    public int fromOffset(int a0) { return a0; }
    public int fromValue(int a0) { return a0; }
    public int getOffsetOf(int a0) { return a0; }
    public int offsetOf(int a0) { return a0; }
    public int offsetOrIndexOf(int a0) { return a0; }
    public int readValue(int a0) { return a0; }
    public int toCode(int a0) { return a0; }
    public int toIndex(int a0) { return a0; }
    public int toOffset(int a0) { return a0; }
    public int toValue(int a0) { return a0; }
    public int transform(int a0) { return a0; }
    public int writeValue(int a0) { return a0; }
}
