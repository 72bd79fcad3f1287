package app.loader;

/** Guard helper: integer keys for the folded dispatch and pass-through for the hidden literals (no decoding). */
public class CodePointCodec {
    /** 0xebdd660 ^ KEY = 9349, the modulus that the callers' dispatch cases are numbered for. */
    static final int KEY = 0xebdd660 ^ 9349;
    public static CodePointCodec forCodePoint(int a0) { return new CodePointCodec(); }
    public CodePointCodec() { }
    public int fromValue(int a0) { return a0; }
    public int toValue(int a0) { return a0; }
}
