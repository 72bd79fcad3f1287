package codec;

/** Guard helper: integer keys for the folded dispatch and pass-through for the hidden literals (no decoding). */
public class GlyphMapper {
    /** 0xebdd660 ^ KEY = 9349, the modulus that the callers' dispatch cases are numbered for. */
    static final int KEY = 0xebdd660 ^ 9349;
    public static GlyphMapper forCodePoint(int a0) { return new GlyphMapper(); }
    public GlyphMapper() { }
    public int fromIndex(int a0) { return a0; }
    public int toIndex(int a0) { return a0; }
}
