package app.loader;

/** Guard helper: integer keys for the folded dispatch and pass-through for the hidden literals (no decoding). */
public class jV {
    /** 0xebdd660 ^ KEY = 9349, the modulus that the callers' dispatch cases are numbered for. */
    static final int KEY = 0xebdd660 ^ 9349;
    public static int JF = KEY;
    public static String BF(String a0, short a1) { return a0; }
    public static String JF(String a0, short a1) { return a0; }
    public static String VF(String a0, short a1) { return a0; }
    public static String XF(String a0, short a1) { return a0; }
    public static String bF(String a0, short a1) { return a0; }
    public static String wF(String a0, short a1) { return a0; }
    public static String yF(String a0, short a1) { return a0; }
}
