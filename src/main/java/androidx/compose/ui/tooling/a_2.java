package androidx.compose.ui.tooling;

/** The outlined string concatenation that the callers name a_2.a: first + second. */
public final class a_2 {
    private a_2() {
    }

    public static String a(String first, String second) {
        return first + second;
    }
}
