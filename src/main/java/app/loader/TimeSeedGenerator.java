package app.loader;

/**
 * Guard helper called by the folded code: its integer sources give the dispatch key (the callers' modulus
 * 0xebdd660 ^ SWITCH_KEY = 9349, for which their case numbers are written); its string methods hand the hidden
 * literal back as it is and decode nothing.
 */
public class TimeSeedGenerator {
    static final int SWITCH_KEY = 0xebdd660 ^ 9349;
    public static int current() { return SWITCH_KEY; }
    public static int get() { return SWITCH_KEY; }
    public static int key() { return SWITCH_KEY; }
    public static int nextInt() { return SWITCH_KEY; }
    public static int nextKey() { return SWITCH_KEY; }
    public static int nextSeed() { return SWITCH_KEY; }
    public static int seed() { return SWITCH_KEY; }
    public static int value() { return SWITCH_KEY; }
}
