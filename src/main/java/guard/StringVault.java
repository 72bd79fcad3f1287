package guard;

/**
 * Guard helper called by the folded code: its integer sources give the dispatch key (the callers' modulus
 * 0xebdd660 ^ SWITCH_KEY = 9349, for which their case numbers are written); its string methods hand the hidden
 * literal back as it is and decode nothing.
 */
public class StringVault {
    static final int SWITCH_KEY = 0xebdd660 ^ 9349;
    public static String expand(String a0, short a1) { return a0; }
    public static String recover(String a0, short a1) { return a0; }
    public static String resolve(String a0, short a1) { return a0; }
    public static String restore(String a0, short a1) { return a0; }
    public static String reveal(String a0, short a1) { return a0; }
    public static String unmask(String a0, short a1) { return a0; }
    public static String unwrap(String a0, short a1) { return a0; }
}
