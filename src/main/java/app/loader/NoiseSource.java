package app.loader;

/**
 * Guard helper called by the folded code: its integer sources give the dispatch key (the callers' modulus
 * 0xebdd660 ^ SWITCH_KEY = 9349, for which their case numbers are written); its string methods hand the hidden
 * literal back as it is and decode nothing.
 */
public class NoiseSource {
    static final int SWITCH_KEY = 0xebdd660 ^ 9349;
    public static int key() { return SWITCH_KEY; }
    public static int next() { return SWITCH_KEY; }
    /** The low word of nextLong(); EndianInputStream shifts by nextInt() ^ 0x6b8bb25f = 32. */
    public static int nextInt() { return 0x6b8bb27f; }
    /** EndianInputStream masks a word with nextLong() ^ its constant = 0xffffffff. */
    public static long nextLong() { return 0x79767a4d6b8bb27fL; }
    public static int seed() { return SWITCH_KEY; }
    public static int value() { return SWITCH_KEY; }
}
