/*
 * Byte-array input for the base lexer. parseBytes installs the array and its length and then runs
 * the inherited parse with the handler. The parse pulls characters through the advance, substring
 * and search methods defined here. Each public method forwards a fixed opcode to dispatchLex,
 * which picks a case by the opcode's remainder against a key-derived modulus and passes unmatched
 * opcodes to the superclass. Reading past the end yields the 0x1a marker instead of a byte.
 */
package json.lexer;

import net.minidev.json.writer.JsonReaderI;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import guard.DispatchKey;

public final class JsonBytesLexer extends JsonBaseLexer {
    public byte[] bytes;

    public JsonBytesLexer(int flags) {
        super(flags);
    }

    public final <T> T parseBytes(byte[] b, JsonReaderI<T> handler) throws JsonParseException, IOException
    {
        return (T) dispatchLex(402029, b, handler);
    }

    @Override
    public final void advanceBuffered() throws JsonParseException, IOException {
        dispatchLex(925564);
    }

    @Override
    public final void advanceNoEof() throws JsonParseException, IOException {
        dispatchLex(93495);
    }

    @Override
    public final void advanceOrThrow() throws JsonParseException, IOException {
        dispatchLex(850769);
    }

    @Override
    public final void createString(int begin, int end) throws JsonParseException, IOException {
        dispatchLex(673147, begin, end);
    }

    @Override
    public final void createTrimmedString(int begin, int end) throws JsonParseException, IOException {
        dispatchLex(373980, begin, end);
    }

    @Override
    public final int indexOf(char c, int at) throws JsonParseException, IOException {
        return (int) dispatchLex(112209, c, at);
    }

    private Object dispatchLex(int opcode, Object ... args) throws JsonParseException, IOException {
        switch (opcode % (0xebdd660 ^ DispatchKey.value())) {

            case 19:
                // createString(begin, end)
                int beginS = (int) args[0];
                int endS = (int) args[1];
                // Decodes bytes begin through end-1 as UTF-8, so a multibyte sequence becomes one
                // char. For example begin 3 and end 7 decode four bytes.
                stringValue = new String(bytes, beginS, endS - beginS, StandardCharsets.UTF_8);
                return null;

            case 20:
                // createTrimmedString(begin, end)
                int begin = (int) args[0];
                int end = (int) args[1];

                byte[] bak_b = bytes;

                // Bytes 0 to 32 are trimmed from both ends. The & 0xff keeps bytes 0x80 and above
                // from reading as negative and being trimmed.
                while (begin < end && (bak_b[begin] & 0xff) <= 32) {
                    begin++;
                }

                while (begin < end && (bak_b[end -1] & 0xff) <= 32) {
                    end--;
                }

                stringValue = new String(bytes, begin, end - begin, StandardCharsets.UTF_8);
                return null;

            case 5:
            case 13:
                // advanceNoEof() | advanceBuffered()
                int inc = position = position + 1;
                if (inc >= length) {
                    currentChar = 0x1a;
                } else {
                    currentChar = (char) bytes[inc];
                }
                return null;

            case 10:
                // advanceOrThrow()
                int next = position = position + 1;
                // The marker is set before the throw, and code 3 reports the last valid index.
                if (next >= length) {
                    currentChar = 0x1a;
                    throw new JsonParseException(position - 1, 3, "EOF");
                }
                currentChar = (char) bytes[next];
                return null;

            case 22:
                // parseBytes(bytes, handler)
                byte[] b = (byte[]) args[0];
                net.minidev.json.writer.JsonReaderI handlerP = (net.minidev.json.writer.JsonReaderI) args[1];

                // A null handler throws NullPointerException here, before the bytes are installed.
                net.minidev.json.writer.JsonReader assignment = handlerP.base;

                // The array is kept by reference, not copied, for the whole parse.
                bytes = b;
                length = bytes.length;

                return parse(handlerP);
            case 21:
                // indexOf(c, at) -> byte scan
                char c = (Character) args[0];
                int at = (Integer) args[1];
                int idx = -1;
                // Each byte is compared with c narrowed to a byte, so a char above 0xff matches
                // only on its low byte. Returns -1 when there is no match.
                for (int i = at; i < length; i++) {
                    if (bytes[i] == (byte) c) {
                        idx = i;
                        break;
                    }
                }
                return idx;
        }
        // Opcodes that match no case go to JsonBaseLexer's dispatch.
        return super.dispatch(opcode, args);
    }

    @Override
    public Object dispatch(int opcode, Object ... args) throws JsonParseException, IOException{
        return dispatchLex(opcode, args);
    }
}
