package app.loader;

/** Guard helper: integer keys for the folded dispatch and pass-through for the hidden literals (no decoding). */
public class CodePointIterator {
    /** 0xebdd660 ^ KEY = 9349, the modulus that the callers' dispatch cases are numbered for. */
    static final int KEY = 0xebdd660 ^ 9349;
    private final String text;
    private int pos;
    public CodePointIterator(String a0) { text = a0; }
    public boolean hasNext() { return pos < text.length(); }
    public int next() { int c = text.codePointAt(pos); pos += Character.charCount(c); return c; }
}
