package androidx.compose.ui.node;

/** The outlined builder start that the callers name W_2.b: a StringBuilder holding the text, to append to. */
public final class W_2 {
    private W_2() {
    }

    public static StringBuilder b(String text) {
        return new StringBuilder(text);
    }
}
