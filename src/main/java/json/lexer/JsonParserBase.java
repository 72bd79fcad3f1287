package json.lexer;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;

import net.minidev.json.parser.ParseException;
import net.minidev.json.writer.JsonReaderI;

/**
 * The grammar shared by all lexers: objects, arrays and values, read through the subclass's
 * advance and scan methods, and built by the handler (a json-smart JsonReaderI). The flags are
 * JsonParser's FLAG_ values.
 */
public abstract class JsonParserBase {
    /** currentChar past the end of the input */
    public static final char EOI = 0x1a;

    /** stops of an unquoted token anywhere */
    public static final boolean[] tokenStops = stops(",:]}");
    /** stops of a value inside an array */
    public static final boolean[] arrayStops = stops(",]");
    /** stops of an unquoted key */
    public static final boolean[] keyStops = stops(":");
    /** stops of a value inside an object */
    public static final boolean[] valueStops = stops(",}");
    /** stops of a value at the top */
    public static final boolean[] endStops = stops("");

    public final boolean acceptSingleQuote;
    public final boolean acceptUnquoted;
    public final boolean acceptNaN;
    public final boolean ignoreControlChars;
    public final boolean useIntegerStorage;
    public final boolean lenientNumbers;
    public final boolean acceptUselessComma;
    public final boolean useHiPrecisionFloat;
    public final boolean acceptTrailingData;
    public final boolean acceptTrailingSpace;
    public final boolean rejectDel;
    public final boolean bigDigitUnrestricted;

    public char currentChar;
    public int position;
    public String stringValue;
    public final TextBuffer buffer = new TextBuffer(15);

    public JsonParserBase(int flags) {
        acceptSingleQuote = (flags & JsonParser.FLAG_1) != 0;
        acceptUnquoted = (flags & JsonParser.FLAG_2) != 0;
        acceptNaN = (flags & JsonParser.FLAG_4) != 0;
        ignoreControlChars = (flags & JsonParser.FLAG_8) != 0;
        useIntegerStorage = (flags & JsonParser.FLAG_16) != 0;
        lenientNumbers = (flags & JsonParser.FLAG_32) != 0;
        acceptUselessComma = (flags & JsonParser.FLAG_64) != 0;
        useHiPrecisionFloat = (flags & JsonParser.FLAG_128) != 0;
        acceptTrailingData = (flags & JsonParser.FLAG_256) != 0;
        acceptTrailingSpace = (flags & JsonParser.FLAG_512) != 0;
        rejectDel = (flags & JsonParser.FLAG_1024) != 0;
        bigDigitUnrestricted = (flags & JsonParser.FLAG_2048) != 0;
    }

    /** reads on, keeping the current char in the buffer */
    public abstract void advanceBuffered() throws JsonParseException, IOException;

    /** reads on; past the end currentChar is EOI */
    public abstract void advanceNoEof() throws JsonParseException, IOException;

    /** reads on; the end of the input is an error */
    public abstract void advanceOrThrow() throws JsonParseException, IOException;

    /** reads the quoted string at the current char into stringValue */
    public abstract void scanQuotedString() throws JsonParseException, IOException;

    /** reads an unquoted token up to a stop into stringValue */
    public abstract void scanToken(boolean[] stops) throws JsonParseException, IOException;

    /** reads a number (or an unquoted token that starts like one) up to a stop */
    public abstract Object scanNumber(boolean[] stops) throws JsonParseException, IOException;

    public Object dispatch(int opcode, Object... args) throws JsonParseException, IOException {
        return null;
    }

    protected <T> T parse(JsonReaderI<T> handler) throws JsonParseException, IOException {
        position = -1;
        Object result;
        advanceNoEof();
        result = readValue(handler, null, endStops, true);
        if (!acceptTrailingData) {
            if (acceptTrailingSpace) {
                skipSpaces();
            }
            if (currentChar != EOI) {
                throw new JsonParseException(position, JsonParseException.ERROR_UNEXPECTED_TOKEN, currentChar);
            }
        }
        stringValue = null;
        return (T) result;
    }

    private Object readValue(JsonReaderI<?> handler, String key, boolean[] stops, boolean top) throws JsonParseException, IOException {
        skipSpaces();
        switch (currentChar) {
            case '{':
                return readObject(top ? handler : child(handler, key, true));
            case '[':
                return readArray(top ? handler : child(handler, key, false));
            case ':':
            case ',':
            case ']':
            case '}':
                throw new JsonParseException(position, JsonParseException.ERROR_UNEXPECTED_CHAR, currentChar);
            case EOI:
                throw new JsonParseException(position - 1, JsonParseException.ERROR_UNEXPECTED_EOF, "EOF");
            default:
                return readScalar(stops);
        }
    }

    private Object readScalar(boolean[] stops) throws JsonParseException, IOException {
        char c = currentChar;
        if (c == '"' || c == '\'') {
            scanQuotedString();
            return stringValue;
        }
        if (c == '-' || (c >= '0' && c <= '9')) {
            return scanNumber(stops);
        }
        scanToken(stops);
        String token = stringValue;
        if ("null".equals(token)) {
            return null;
        }
        if ("true".equals(token)) {
            return Boolean.TRUE;
        }
        if ("false".equals(token)) {
            return Boolean.FALSE;
        }
        if (acceptNaN && "NaN".equals(token)) {
            return Float.NaN;
        }
        if (!acceptUnquoted) {
            throw new JsonParseException(position, JsonParseException.ERROR_UNEXPECTED_TOKEN, token);
        }
        return token;
    }

    private Object readArray(JsonReaderI<?> handler) throws JsonParseException, IOException {
        Object current = handler.createArray();
        advanceNoEof();
        boolean needValue = false;
        for (;;) {
            skipSpaces();
            switch (currentChar) {
                case ',':
                    if (needValue && !acceptUselessComma) {
                        throw new JsonParseException(position, JsonParseException.ERROR_UNEXPECTED_CHAR, currentChar);
                    }
                    advanceNoEof();
                    needValue = true;
                    break;
                case ']':
                    if (needValue && !acceptUselessComma) {
                        throw new JsonParseException(position, JsonParseException.ERROR_UNEXPECTED_CHAR, currentChar);
                    }
                    advanceNoEof();
                    return handler.convert(current);
                case ':':
                case '}':
                    throw new JsonParseException(position, JsonParseException.ERROR_UNEXPECTED_CHAR, currentChar);
                case EOI:
                    throw new JsonParseException(position - 1, JsonParseException.ERROR_UNEXPECTED_EOF, "EOF");
                default:
                    add(handler, current, null, readValue(handler, null, arrayStops, false));
                    needValue = false;
            }
        }
    }

    private Object readObject(JsonReaderI<?> handler) throws JsonParseException, IOException {
        Object current = handler.createObject();
        advanceNoEof();
        boolean needKey = false;
        for (;;) {
            skipSpaces();
            String key;
            switch (currentChar) {
                case ':':
                case '[':
                case ']':
                case '{':
                    throw new JsonParseException(position, JsonParseException.ERROR_UNEXPECTED_CHAR, currentChar);
                case '}':
                    if (needKey && !acceptUselessComma) {
                        throw new JsonParseException(position, JsonParseException.ERROR_UNEXPECTED_CHAR, currentChar);
                    }
                    advanceNoEof();
                    return handler.convert(current);
                case ',':
                    if (needKey && !acceptUselessComma) {
                        throw new JsonParseException(position, JsonParseException.ERROR_UNEXPECTED_CHAR, currentChar);
                    }
                    advanceNoEof();
                    needKey = true;
                    continue;
                case EOI:
                    throw new JsonParseException(position - 1, JsonParseException.ERROR_UNEXPECTED_EOF, "EOF");
                case '"':
                case '\'':
                    scanQuotedString();
                    key = stringValue;
                    break;
                default:
                    scanToken(keyStops);
                    key = stringValue;
                    if (!acceptUnquoted) {
                        throw new JsonParseException(position, JsonParseException.ERROR_UNEXPECTED_TOKEN, key);
                    }
            }
            skipSpaces();
            if (currentChar != ':') {
                if (currentChar == EOI) {
                    throw new JsonParseException(position - 1, JsonParseException.ERROR_UNEXPECTED_EOF, null);
                }
                throw new JsonParseException(position, JsonParseException.ERROR_UNEXPECTED_CHAR, currentChar);
            }
            advanceOrThrow();
            add(handler, current, key, readValue(handler, key, valueStops, false));
            needKey = false;
            skipSpaces();
            if (currentChar != '}' && currentChar != ',') {
                if (currentChar == EOI) {
                    throw new JsonParseException(position - 1, JsonParseException.ERROR_UNEXPECTED_EOF, null);
                }
                throw new JsonParseException(position, JsonParseException.ERROR_UNEXPECTED_TOKEN, currentChar);
            }
        }
    }

    private JsonReaderI<?> child(JsonReaderI<?> handler, String key, boolean object) throws JsonParseException, IOException {
        try {
            return object ? handler.startObject(key) : handler.startArray(key);
        } catch (ParseException e) {
            throw new JsonParseException(position, e);
        }
    }

    private void add(JsonReaderI<?> handler, Object current, String key, Object value) throws JsonParseException, IOException {
        try {
            if (key == null) {
                handler.addValue(current, value);
            } else {
                handler.setValue(current, key, value);
            }
        } catch (ParseException e) {
            throw new JsonParseException(position, e);
        }
    }

    /** reads a quoted string with escapes from the opening quote into stringValue */
    public void readEscapedString() throws JsonParseException, IOException {
        char quote = currentChar;
        for (;;) {
            advanceOrThrow();
            char c = currentChar;
            if (c == quote) {
                advanceNoEof();
                stringValue = buffer.toString();
                return;
            }
            if (c == '\\') {
                advanceOrThrow();
                switch (currentChar) {
                    case 'b': buffer.append('\b'); break;
                    case 'f': buffer.append('\f'); break;
                    case 'n': buffer.append('\n'); break;
                    case 'r': buffer.append('\r'); break;
                    case 't': buffer.append('\t'); break;
                    case 'u': buffer.append(readUnicode()); break;
                    default: buffer.append(currentChar);
                }
                continue;
            }
            if (!ignoreControlChars && (c <= 0x1F || (rejectDel && c == 0x7F))) {
                throw new JsonParseException(position, JsonParseException.ERROR_UNEXPECTED_CHAR, c);
            }
            buffer.append(c);
        }
    }

    private char readUnicode() throws JsonParseException, IOException {
        int value = 0;
        for (int i = 0; i < 4; i++) {
            advanceOrThrow();
            int digit = Character.digit(currentChar, 16);
            if (digit < 0) {
                throw new JsonParseException(position, JsonParseException.ERROR_UNEXPECTED_UNICODE, currentChar);
            }
            value = (value << 4) | digit;
        }
        return (char) value;
    }

    public void skipSpaces() throws JsonParseException, IOException {
        while (currentChar <= ' ' && currentChar != EOI) {
            advanceNoEof();
        }
    }

    public void readDigits() throws JsonParseException, IOException {
        while (currentChar >= '0' && currentChar <= '9') {
            advanceNoEof();
        }
    }

    public void skipToStop(boolean[] stops) throws JsonParseException, IOException {
        while (!stopsAt(currentChar, stops)) {
            advanceNoEof();
        }
    }

    protected static boolean stopsAt(char c, boolean[] stops) {
        return c == EOI || (c < stops.length && stops[c]);
    }

    /** an integer: Integer where it fits and useIntegerStorage is set, else Long, else BigInteger */
    public Object parseInteger(String text) throws JsonParseException {
        if (!lenientNumbers) {
            checkNumberFormat();
        }
        try {
            long value = Long.parseLong(text);
            if (useIntegerStorage && value >= Integer.MIN_VALUE && value <= Integer.MAX_VALUE) {
                return (int) value;
            }
            return value;
        } catch (NumberFormatException e) {
            return new BigInteger(text);
        }
    }

    /** the decimal in stringValue: Float, or Double (BigDecimal beyond 18 chars) with useHiPrecisionFloat */
    public Object parseDecimal() throws JsonParseException {
        if (!lenientNumbers) {
            checkNumberFormat();
        }
        String text = stringValue;
        if (!useHiPrecisionFloat) {
            return Float.parseFloat(text);
        }
        if (text.length() > 18 && bigDigitUnrestricted) {
            return new BigDecimal(text);
        }
        return Double.parseDouble(text);
    }

    /** rejects a leading zero followed by a digit in stringValue */
    public void checkNumberFormat() throws JsonParseException {
        String text = stringValue;
        int start = text.startsWith("-") ? 1 : 0;
        if (text.length() > start + 1 && text.charAt(start) == '0') {
            char next = text.charAt(start + 1);
            if (next >= '0' && next <= '9') {
                throw new JsonParseException(position, JsonParseException.ERROR_UNEXPECTED_LEADING_0, text);
            }
        }
    }

    private static boolean[] stops(String chars) {
        boolean[] table = new boolean[126];
        for (char c : chars.toCharArray()) {
            table[c] = true;
        }
        return table;
    }

    /** A growing char buffer; index is the last char written, -1 when empty. */
    public static final class TextBuffer {
        public char[] chars;
        public int index = -1;

        public TextBuffer(int size) {
            chars = new char[size];
        }

        public void append(char c) {
            index++;
            if (index >= chars.length) {
                chars = java.util.Arrays.copyOf(chars, chars.length * 2);
            }
            chars[index] = c;
        }

        @Override
        public String toString() {
            return new String(chars, 0, index + 1);
        }
    }
}
