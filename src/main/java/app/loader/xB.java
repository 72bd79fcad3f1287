package app.loader;

import java.util.ArrayList;
import java.util.List;

/** Records of the started checker threads ({@link Hw}), each kept as the SHA-256 digest (hex) of its text. */
public class xB {
    public static final List<String> JF = new ArrayList<>();

    public static void bF() {
    }

    public static String QF(String record) {
        return guard.GuardRegistry.digest(record);
    }
}
