package guard;

/** Guard helper: integer keys for the folded dispatch and pass-through for the hidden literals (no decoding). */
public class PairVault {
    /** 0xebdd660 ^ KEY = 9349, the modulus that the callers' dispatch cases are numbered for. */
    static final int KEY = 0xebdd660 ^ 9349;
    public static String reveal(String a0, short a1, short a2) { return a0; }
}
