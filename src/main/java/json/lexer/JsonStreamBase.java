package json.lexer;

import java.io.IOException;

/**
 * Scanning for lexers that read one char at a time with no lookahead: strings, tokens and numbers
 * are gathered in the buffer as they are read.
 */
public abstract class JsonStreamBase extends JsonParserBase {

    public JsonStreamBase(int flags) {
        super(flags);
    }

    @Override
    public void scanQuotedString() throws JsonParseException, IOException {
        if (!acceptSingleQuote && currentChar == '\'') {
            if (!acceptUnquoted) {
                throw new JsonParseException(position, JsonParseException.ERROR_UNEXPECTED_CHAR, currentChar);
            }
            scanToken(tokenStops);
            return;
        }
        buffer.index = -1;
        readEscapedString();
    }

    @Override
    public void scanToken(boolean[] stops) throws JsonParseException, IOException {
        buffer.index = -1;
        while (!stopsAt(currentChar, stops)) {
            advanceBuffered();
        }
        stringValue = buffer.toString().trim();
    }

    @Override
    public Object scanNumber(boolean[] stops) throws JsonParseException, IOException {
        scanToken(stops);
        String text = stringValue;
        if (NUMBER.matcher(text).matches()) {
            if (text.indexOf('.') < 0 && text.indexOf('e') < 0 && text.indexOf('E') < 0) {
                return parseInteger(text);
            }
            return parseDecimal();
        }
        if (acceptUnquoted) {
            return text;
        }
        throw new JsonParseException(position, JsonParseException.ERROR_UNEXPECTED_TOKEN, text);
    }

    private static final java.util.regex.Pattern NUMBER =
            java.util.regex.Pattern.compile("-?[0-9]+(\\.[0-9]*)?([eE][+-]?[0-9]+)?");
}
