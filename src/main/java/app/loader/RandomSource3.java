package app.loader;

/**
 * Guard helper called by the folded code: its integer sources give the dispatch key (the callers' modulus
 * 0xebdd660 ^ KEY = 9349, for which their case numbers are written); its string methods hand the hidden
 * literal back as it is and decode nothing.
 */
public class RandomSource3 {
    static final int KEY = 0xebdd660 ^ 9349;
    public static int current() { return KEY; }
    public static int dispatchKey() { return KEY; }
    public static int get() { return KEY; }
    public static int getAutoDispatchDirected() { return KEY; }
    public static int indexOff() { return KEY; }
    public static int key() { return KEY; }
    public static int mask() { return KEY; }
    public static int modulusKey() { return KEY; }
    public static int monitorCode() { return KEY; }
    public static int next() { return KEY; }
    public static int nextInt() { return KEY; }
    public static int nextInt2() { return KEY; }
    public static int nextInt3() { return KEY; }
    public static int nextKey() { return KEY; }
    public static int nextSeed() { return KEY; }
    public static int randomInt() { return KEY; }
    public static int seed() { return KEY; }
    public static int switchKey() { return KEY; }
    public static int value() { return KEY; }
}
