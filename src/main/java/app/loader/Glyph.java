package app.loader;

/**
 * Guard helper called by the folded code: its integer sources give the dispatch key (the callers' modulus
 * 0xebdd660 ^ SWITCH_KEY = 9349, for which their case numbers are written); its string methods hand the hidden
 * literal back as it is and decode nothing.
 */
public class Glyph {
    static final int SWITCH_KEY = 0xebdd660 ^ 9349;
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
