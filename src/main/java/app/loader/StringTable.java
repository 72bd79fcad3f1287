package app.loader;

/**
 * Guard helper called by the folded code: its integer sources give the dispatch key (the callers' modulus
 * 0xebdd660 ^ SWITCH_KEY = 9349, for which their case numbers are written); its string methods hand the hidden
 * literal back as it is and decode nothing.
 */
public class StringTable {
    static final int SWITCH_KEY = 0xebdd660 ^ 9349;
    public static final short[] keys = {0};
    public static final short[] mask = {0};
    public static String accessorName(String a0, short a1) { return a0; }
    public static String addDecode(String a0, short a1) { return a0; }
    public static String argTypeName(String a0, short a1) { return a0; }
    public static String className(String a0, short a1) { return a0; }
    public static String decodeClassName(String a0, short a1) { return a0; }
    public static String decodeHostClass(String a0, short a1) { return a0; }
    public static String decodeMemberName(String a0, short a1) { return a0; }
    public static String decodeMethodName(String a0, short a1) { return a0; }
    public static String decodeOwnerClass(String a0, short a1) { return a0; }
    public static String decodeTargetClass(String a0, short a1) { return a0; }
    public static String invertDecode(String a0, short a1) { return a0; }
    public static String lookup(String a0, short a1) { return a0; }
    public static String methodName(String a0, short a1) { return a0; }
    public static String subtractDecode(String a0, short a1) { return a0; }
    public static String symbol(String a0, short a1) { return a0; }
    public static String typeLabel(String a0, short a1) { return a0; }
    public static String typeName(String a0, short a1) { return a0; }
    public static String xorDecode(String a0, short a1) { return a0; }
}
