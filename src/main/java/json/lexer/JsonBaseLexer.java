/*
 * Scans quoted strings, bare tokens and numbers, and leaves the reading of input to subclasses
 * through createString, createTrimmedString, indexOf and the advance methods. The scans share the
 * inherited cursor state (position, currentChar, stringValue and buffer) and leave the cursor just
 * past the text they consumed. Each public scan forwards a fixed opcode to dispatchScan, which
 * picks a case by the opcode's remainder against a key-derived modulus. Opcodes that match no case
 * go to the superclass dispatch.
 */
package json.lexer;

import java.io.IOException;

import guard.DispatchKey;

public abstract class JsonBaseLexer extends JsonParserBase {

    /**
     * JsonBytesLexer sets this to the input size. A quoted string with no closing quote reports
     * this value as its error offset.
     */
    public int length;

    public JsonBaseLexer(int flags) {
        super(flags);
    }

    @Override
    public final void scanQuotedString() throws JsonParseException, IOException {
        dispatchScan(635746);
    }

    @Override
    public final void scanToken(boolean[] char_tokens_0x7f) throws JsonParseException, IOException {
        dispatchScan(84150, char_tokens_0x7f);
    }

    @Override
    public final Object scanNumber(boolean[] char_stops_0x7f) throws JsonParseException, IOException {
        return dispatchScan(224387, char_stops_0x7f);
    }

    /**
     * Implementations fill stringValue with the text from begin up to end, exclusive. The scans
     * here read stringValue right after calling these methods.
     */
    public abstract void createString(int begin, int end) throws JsonParseException, IOException;

    public abstract void createTrimmedString(int begin, int end) throws JsonParseException, IOException;

    /**
     * Must return the index of the next c at or after at, or -1 when there is none. The
     * quoted-string scan depends on the -1 case.
     */
    public abstract int indexOf(char c, int at) throws JsonParseException, IOException;

    private Object dispatchScan(int opcode, Object ... args) throws JsonParseException, IOException{
        switch (opcode % (0xebdd660 ^ DispatchKey.value())) {

            case 14:               return scanQuotedString$(opcode);
            case 9:
                boolean[] char_tokens = (boolean[]) args[0];
                // Bare token: the text from the starting position up to the first stop character,
                // trimmed, becomes stringValue.
                int start = position;
                skipToStop(char_tokens);
                createTrimmedString(start, position);
                return null;
            case 11:
				 return scanNumber$(args);
        }
        return super.dispatch(opcode, args);
    }

    @Override
    public Object dispatch(int opcode, Object ... args) throws JsonParseException, IOException{
        return dispatchScan(opcode, args);
    }

    /**
     * Reads digits, then an optional fraction, then an optional exponent, and after each part
     * requires that only spaces and then a stop character remain. A plain integer goes to
     * parseInteger and anything with a fraction or a complete exponent goes to parseDecimal. Text
     * that runs on into other characters is returned as a string when acceptUnquoted is set, and
     * otherwise raises code 1 at the current position. For example "12 ," parses "12" as an
     * integer, while "12ab," (with 'a' not a stop) becomes the string "12ab" or an error.
     */
    private Object scanNumber$(Object[] args) throws JsonParseException, IOException {
        boolean isFinal;
        boolean[] numberTokens = (boolean[]) args[0];
        int start = position;
        // The first character is consumed without a check, so a leading sign or digit that the
        // caller already saw is taken as part of the number.
        advanceNoEof();
        readDigits();
        // integer: no fraction and no exponent follows
        if (currentChar != '.' && currentChar != 'E' && currentChar != 'e') {
            skipSpaces();
            if (!isStop(currentChar, numberTokens))
            {
                skipToStop(numberTokens);
                createTrimmedString(start, position);
                isFinal = acceptUnquoted;
                if (isFinal)
                {
                    return stringValue;
                }
                throw new JsonParseException(position, 1, stringValue);
            }
            createTrimmedString(start, position);
            return parseInteger(stringValue);
        }
        // An optional fraction: the '.' is skipped and then the digits after it are read.
        if (currentChar == '.') {
            advanceNoEof();
            readDigits();
        }
        if (!(currentChar == 'E' || currentChar == 'e')) {
            skipSpaces();
            if (!isStop(currentChar, numberTokens))
            {
                skipToStop(numberTokens);
                createTrimmedString(start, position);
                isFinal = acceptUnquoted;
                if (isFinal)
                {
                    return stringValue;
                }
                throw new JsonParseException(position, 1, stringValue);
            }
        }
        else
        {

            // The exponent marker is written into buffer as 'E' whatever its case, and then the
            // sign or first digit is copied after it.
            TextBuffer sb = buffer;
            sb.append('E');
            advanceNoEof();
            if (currentChar == '+' || currentChar == '-' || (currentChar >= '0' && currentChar <= '9'))
            {
                sb.append(currentChar);
                advanceNoEof();

                readDigits();
                skipSpaces();

                if (!isStop(currentChar, numberTokens))
                {
                    skipToStop(numberTokens);
                    createTrimmedString(start, position);
                    isFinal = acceptUnquoted;
                    if (isFinal)
                    {
                        return stringValue;
                    }
                    throw new JsonParseException(position, 1, stringValue);
                }

            }
            else
            {
                // An 'e' followed by anything other than a sign or digit cannot be a number. The
                // text becomes a string only when acceptUnquoted allows it, and checkNumberFormat
                // runs first unless lenientNumbers is set.
                skipToStop(numberTokens);
                createTrimmedString(start, position);
                isFinal = acceptUnquoted;
                if (isFinal)
                {
                    if (!lenientNumbers)
                    {
                        checkNumberFormat();
                    }
                    return stringValue;
                }
                throw new JsonParseException(position, 1, stringValue);
            }

        }
        // Reached for a fraction, or a complete exponent, that ends at a stop. For example
        // "1.5e3," arrives here and goes to parseDecimal.
        createTrimmedString(start, position);
        return parseDecimal();
    }

    /**
     * Characters at or above 0x7e and the 0x1a end marker always count as stops. Anything lower is
     * looked up in the table, so the table needs at least 0x7e entries.
     */
    private boolean isStop(char c, boolean[] deeperStaticFields) {

        if (c < 0 || c >= 0x7e) {
            return true;
        }

        return deeperStaticFields[c] || c == 0x1a;
    }

    /**
     * Treats currentChar as the quote and finds the matching one with indexOf. When the text has
     * no backslash, the raw text becomes the value after a control-character check. When it has
     * one, buffer.index is reset to -1 and readEscapedString reads the string again. A single
     * quote while acceptSingleQuote is off is scanned as a bare token if acceptUnquoted is set,
     * and rejected otherwise.
     */
    private Object scanQuotedString$(int opcode) throws JsonParseException, IOException {
        if (acceptSingleQuote || currentChar != '\'') {
            int end = indexOf(currentChar, position + 1);
            // none found!
            if (end == -1) {
                // Code 3 means the closing quote was never found. For example the input "abc with
                // no second quote ends here.
                throw new JsonParseException(length, 3, null);
            } else {
                createString(position + 1, end);
            }

            if (stringValue.indexOf('\\') == -1) {
                boolean isFinal;

                // Control checks run only when ignoreControlChars is off. Characters 0x00 to 0x1F
                // always fail, and 0x7F fails only when rejectDel is set.
                isFinal = ignoreControlChars;
                if (!isFinal) {
                    for (int i = 0; i < stringValue.length(); i++) {
                        char c1 = stringValue.charAt(i);
                        if (c1 >= 0) {
                            if (c1 <= 0x1F) {
                                throw new JsonParseException(position + i, 0, c1);
                            }
                            isFinal = rejectDel;
                            if (c1 == 0x7F && isFinal) {
                                throw new JsonParseException(position + i, 0, c1);
                            }
                        }
                    }
                }
                // Puts the cursor on the closing quote and then steps one character past it.
                position = end;
                advanceNoEof();
                return null;
            }
            // we found a backslash, fall back to the escaping parser.
            buffer.index = -1;
            readEscapedString();
            return null;
        }

        boolean isFinal1;

        // This path is reached only for a single quote that acceptSingleQuote does not allow.
        // Without acceptUnquoted it fails with code 0.
        isFinal1 = acceptUnquoted;
        if (!isFinal1) {
            throw new JsonParseException(position, 0, currentChar);
        }
        // Scanned as a bare token against tokenStops, so the quote character becomes part of the
        // token text.
        scanToken(JsonParserBase.tokenStops);
        return null;
    }
}
