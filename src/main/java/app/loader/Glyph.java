package app.loader;

/** Guard helper: integer keys for the folded dispatch and pass-through for the hidden literals (no decoding). */
public class Glyph {
    /** 0xebdd660 ^ KEY = 9349, the modulus that the callers' dispatch cases are numbered for. */
    static final int KEY = 0xebdd660 ^ 9349;
    public static Glyph forCodePoint(int a0) { return new Glyph(); }
    public static Glyph of(int a0) { return new Glyph(); }
    public Glyph() { }
    public int decode(int a0) { return a0; }
    public int encode(int a0) { return a0; }
    public int fromCode(int a0) { return a0; }
    public int fromValue(int a0) { return a0; }
    public int toCode(int a0) { return a0; }
    public int toValue(int a0) { return a0; }
}
