package app.loader;

/** Guard helper: integer keys for the folded dispatch and pass-through for the hidden literals (no decoding). */
public class CharMapper {
    /** 0xebdd660 ^ KEY = 9349, the modulus that the callers' dispatch cases are numbered for. */
    static final int KEY = 0xebdd660 ^ 9349;
    public static CharMapper forCodePoint(int a0) { return new CharMapper(); }
    public CharMapper() { }
    public int decode(int a0) { return a0; }
    public int encode(int a0) { return a0; }
    public int fromCode(int a0) { return a0; }
    public int fromIndex(int a0) { return a0; }
    public int toCode(int a0) { return a0; }
    public int toIndex(int a0) { return a0; }
}
