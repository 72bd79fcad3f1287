/*
 * Character input from a Reader. parseFrom installs the reader and runs the inherited parse with
 * the handler. Each advance method forwards a fixed opcode to dispatchRead, which picks a case by
 * the opcode's remainder against a key-derived modulus and passes unmatched opcodes to
 * JsonStreamBase's dispatch. End of input appears as the 0x1a marker, or as a JsonParseException
 * with code 3 in advanceOrThrow.
 */
package json.lexer;

import net.minidev.json.writer.JsonReaderI;

import java.io.IOException;
import java.io.Reader;

import guard.DispatchKey;

public class JsonReaderLexer extends JsonStreamBase {
    public JsonReaderLexer(int flags) {
        super(flags);
    }

    /**
     * Reader from which characters are pulled.
     */
    public Reader reader;

    public final <T> T parseFrom(Reader from, JsonReaderI<T> handler) throws JsonParseException, IOException {
        return (T) dispatchRead(84160, from, handler);
    }

    @Override
    public final void advanceBuffered() throws JsonParseException, IOException {
        dispatchRead(420718);
    }

    @Override
    public final void advanceNoEof() throws JsonParseException, IOException {
        dispatchRead(523549);
    }

    @Override
    public final void advanceOrThrow() throws JsonParseException, IOException {
        dispatchRead(196339);
    }

    private Object dispatchRead(int opcode, Object ... args) throws JsonParseException, IOException {
        switch (opcode % (0xebdd660 ^ DispatchKey.value())) {
            case 19:
                Reader r = (Reader) args[0];
                JsonReaderI handler = (JsonReaderI) args[1];

                // A null handler throws NullPointerException here, before the reader is installed.
                net.minidev.json.writer.JsonReader assignment = handler.base;

                // The reader is kept for the whole parse and is not closed here.
                reader = r;

                return parse(handler);

            case 5:
                // advanceNoEof()
                int read = reader.read();
                currentChar = read == -1 ? '\u001a' : (char) read;
                // position increases even at end of input, so it counts reads rather than
                // characters actually consumed.
                position++;
                return null;

            case 10:
                // advanceOrThrow()
                int readOrThrow = reader.read();
                if (readOrThrow == -1) {
                    throw new JsonParseException(position - 1, 3, "EOF");
                }
                // This variant does not change position.
                currentChar = (char) readOrThrow;
                return null;

            case 13:
                // advanceBuffered(): keep the current char in the buffer before reading on
                buffer.append(currentChar);

                // At end of input the marker is set and position stays the same. Otherwise
                // position advances by one.
                int bak_A = reader.read();
                if (bak_A == -1) {
                    currentChar = 0x1a;
                } else {
                    currentChar = (char) bak_A;
                    position++;
                }

                return null;
        }

        // Opcodes that match no case go to JsonStreamBase's dispatch.
        return super.dispatch(opcode, args);
    }

    @Override
    public Object dispatch(int opcode, Object ... args) throws JsonParseException, IOException{
        return dispatchRead(opcode, args);
    }
}
