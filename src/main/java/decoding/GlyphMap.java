package decoding;

/**
 * Guard helper called by the folded code: its integer sources give the dispatch key (the callers' modulus
 * 0xebdd660 ^ SWITCH_KEY = 9349, for which their case numbers are written); its string methods hand the hidden
 * literal back as it is and decode nothing.
 */
public class GlyphMap {
    static final int SWITCH_KEY = 0xebdd660 ^ 9349;
    public static GlyphMap forCodePoint(int a0) { return new GlyphMap(); }
    public static GlyphMap of(int a0) { return new GlyphMap(); }
    public GlyphMap() { }
    public int charAt(int a0) { return a0; }
    public int indexOf(int a0) { return a0; }
    public int offsetOf(int a0) { return a0; }
}
