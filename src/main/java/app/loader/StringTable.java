package app.loader;

/** Guard helper: integer keys for the folded dispatch and pass-through for the hidden literals (no decoding). */
public class StringTable {
    /** 0xebdd660 ^ KEY = 9349, the modulus that the callers' dispatch cases are numbered for. */
    static final int KEY = 0xebdd660 ^ 9349;
    public static final short[] keys = {0};
    public static int mask = KEY;
    public static String accessorName(String a0, short a1) { return a0; }
    public static String addDecode(String a0, short a1) { return a0; }
    public static String argTypeName(String a0, short a1) { return a0; }
    public static String className(String a0, short a1) { return a0; }
    public static String invertDecode(String a0, short a1) { return a0; }
    public static String lookup(String a0, short a1) { return a0; }
    public static String methodName(String a0, short a1) { return a0; }
    public static String subtractDecode(String a0, short a1) { return a0; }
    public static String symbol(String a0, short a1) { return a0; }
    public static String typeLabel(String a0, short a1) { return a0; }
    public static String typeName(String a0, short a1) { return a0; }
    public static String xorDecode(String a0, short a1) { return a0; }
}
