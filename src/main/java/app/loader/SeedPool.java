package app.loader;

/**
 * Guard helper called by the folded code: its integer sources give the dispatch key (the callers' modulus
 * 0xebdd660 ^ SWITCH_KEY = 9349, for which their case numbers are written); its string methods hand the hidden
 * literal back as it is and decode nothing.
 */
public class SeedPool {
    static final int SWITCH_KEY = 0xebdd660 ^ 9349;
    public static int get() { return SWITCH_KEY; }
}
