package json.lexer;

import java.io.IOException;

import net.minidev.json.writer.JsonReaderI;

/**
 * Lexes a String held in memory; position indexes its chars, and length is its length.
 */
public final class JsonStringLexer extends JsonBaseLexer {
    public String in;

    public JsonStringLexer(int flags) {
        super(flags);
    }

    public <T> T parseText(String text, JsonReaderI<T> handler) throws JsonParseException, IOException {
        in = text;
        length = text.length();
        return parse(handler);
    }

    @Override
    public void advanceBuffered() {
        advanceNoEof();
    }

    @Override
    public void advanceNoEof() {
        position++;
        currentChar = position >= length ? EOI : in.charAt(position);
    }

    @Override
    public void advanceOrThrow() throws JsonParseException {
        position++;
        if (position >= length) {
            currentChar = EOI;
            throw new JsonParseException(position - 1, JsonParseException.ERROR_UNEXPECTED_EOF, "EOF");
        }
        currentChar = in.charAt(position);
    }

    @Override
    public void createString(int begin, int end) {
        stringValue = in.substring(begin, end);
    }

    @Override
    public void createTrimmedString(int begin, int end) {
        while (begin < end && in.charAt(begin) <= ' ') {
            begin++;
        }
        while (begin < end && in.charAt(end - 1) <= ' ') {
            end--;
        }
        stringValue = in.substring(begin, end);
    }

    @Override
    public int indexOf(char c, int at) {
        return in.indexOf(c, at);
    }
}
