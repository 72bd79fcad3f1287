package app.loader;

/**
 * Guard helper called by the folded code: its integer sources give the dispatch key (the callers' modulus
 * 0xebdd660 ^ SWITCH_KEY = 9349, for which their case numbers are written); its string methods hand the hidden
 * literal back as it is and decode nothing.
 */
public class CharMapper {
    static final int SWITCH_KEY = 0xebdd660 ^ 9349;
    public static CharMapper forChar(int a0) { return new CharMapper(); }
    public static CharMapper forCodePoint(int a0) { return new CharMapper(); }
    public static CharMapper of(int a0) { return new CharMapper(); }
    public CharMapper() { }
    public int decode(int a0) { return a0; }
    public int encode(int a0) { return a0; }
    public int fromCode(int a0) { return a0; }
    public int fromIndex(int a0) { return a0; }
    public int fromOffset(int a0) { return a0; }
    public int toCode(int a0) { return a0; }
    public int toIndex(int a0) { return a0; }
    public int toOffset(int a0) { return a0; }
}
