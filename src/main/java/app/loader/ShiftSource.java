package app.loader;

/**
 * Guard helper called by the folded code: its integer sources give the dispatch key (the callers' modulus
 * 0xebdd660 ^ SWITCH_KEY = 9349, for which their case numbers are written); its string methods hand the hidden
 * literal back as it is and decode nothing.
 */
public class ShiftSource {
    static final int SWITCH_KEY = 0xebdd660 ^ 9349;
    public static int key() { return SWITCH_KEY; }
    public static int next() { return SWITCH_KEY; }
    /** The low word of nextLong(); EndianInputStream shifts by nextInt() ^ 0x366fd541 = 32. */
    public static int nextInt() { return 0x366fd561; }
    public static int nextKey() { return SWITCH_KEY; }
    /** FileFormat.readHeader: nextLong() ^ its mask is 22, the size of a ZIP end-of-central-directory record. */
    public static long nextLong() { return 0x2083cd9e366fd561L; }
    public static int nextShift() { return SWITCH_KEY; }
    public static int seed() { return SWITCH_KEY; }
    public static int value() { return SWITCH_KEY; }
}
