package app.loader;

/**
 * Guard helper called by the folded code: its integer sources give the dispatch key (the callers' modulus
 * 0xebdd660 ^ SWITCH_KEY = 9349, for which their case numbers are written); its string methods hand the hidden
 * literal back as it is and decode nothing.
 */
public class jV {
    static final int SWITCH_KEY = 0xebdd660 ^ 9349;
    public static final short[] JF = {0};
    public static String BF(String a0, short a1) { return a0; }
    public static String JF(String a0, short a1) { return a0; }
    public static String VF(String a0, short a1) { return a0; }
    public static String XF(String a0, short a1) { return a0; }
    public static String bF(String a0, short a1) { return a0; }
    public static String wF(String a0, short a1) { return a0; }
    public static String yF(String a0, short a1) { return a0; }
}
