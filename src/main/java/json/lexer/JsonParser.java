/*
 * Parses JSON from a stream, a reader, a string or a byte array. The result is built either by a
 * caller-supplied JsonReaderI handler or by the default json-smart reader's mapper for a target
 * class. Each source type has its own lexer, created on first use with the current flags and
 * reused by later calls, so lexer state is shared across calls on one instance. Methods that take
 * a handler forward fixed opcodes to dispatchParse, which picks a case by the opcode's remainder
 * against a key-derived modulus. The ...As methods create the lexer and call it directly.
 */
package json.lexer;

import guard.DispatchKey;

import net.minidev.json.writer.JsonReaderI;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

public class JsonParser{
     private Object dispatchParse(int opcode, Object ... args) throws JsonParseException, IOException{
        switch (opcode % (0xebdd660 ^ DispatchKey.value())) {
            case 1:
                // parseStream(in, handler)
                InputStream in = (InputStream) args[0];
                net.minidev.json.writer.JsonReaderI handlerS = (net.minidev.json.writer.JsonReaderI) args[1];
                // Lexers take the flags at creation, so changing flags later does not affect a
                // lexer that already exists.
                if (streamParser == null)streamParser = (new    JsonStreamLexer(flags));
                JsonReaderLexer s = streamParser;
                // Stream bytes are decoded as UTF-8. The InputStreamReader created here is not
                // closed by this code.
                return s.parseFrom((new InputStreamReader(in, "utf8")), handlerS);
            case 8:
                // parseBytesWith(b, handler)
                byte[] fm = (byte[]) args[0];
                net.minidev.json.writer.JsonReaderI handlerBW = (net.minidev.json.writer.JsonReaderI) args[1];
                if (bytesParser == null)bytesParser = (new    JsonBytesLexer(flags));
                return bytesParser.parseBytes(fm, handlerBW);
            case 3:
                // parseReader(reader, handler)
                Reader readerArg = (Reader) args[0];
                net.minidev.json.writer.JsonReaderI handlerR = (net.minidev.json.writer.JsonReaderI) args[1];
                if (readerParser == null)readerParser = (new    JsonReaderLexer(flags));

                return readerParser.parseFrom(readerArg, handlerR);
            case 6:
                // parseStringWith(in, handler)
                String inS = (String) args[0];
                net.minidev.json.writer.JsonReaderI handlerSW = (net.minidev.json.writer.JsonReaderI) args[1];
                // parseString, parseStringWith and parseStringAs all share this one string lexer.
                if (stringParser == null)stringParser = (new JsonStringLexer(flags));

                return stringParser.parseText(inS, handlerSW);
            case 5:
                // parseString(in)
                String inPS = (String) args[0];
                if (stringParser == null)stringParser = (new JsonStringLexer(flags));
                JsonStringLexer s1 = stringParser;
                // With no handler given, the default reader's DEFAULT handler builds the result.
                return s1.parseText(inPS, net.minidev.json.JSONValue.defaultReader.DEFAULT);
        }
        // Opcodes that match no case return null.
        return null;
    }
    public JsonParser() {
        // Uses defaultFlags as it stands when this object is constructed.
        flags = defaultFlags;
    }

    /**
     * flags of parsing
     */
    public  int flags   ;
    public JsonStringLexer stringParser  ;

    public JsonParser(final int flags) {
        this.flags   = flags;
    }


    public <T> T parseStream(final InputStream in, final JsonReaderI<T> handler) throws JsonParseException, IOException{
        return (T) dispatchParse(532894, in, handler);
    }

    /**
     * Parse input stream to object.
     */
    public <T> T parseStreamAs(final InputStream in, final Class<T> mapTo) throws JsonParseException, IOException { if (streamParser == null)streamParser = (new    JsonStreamLexer(flags));
       JsonReaderLexer s = streamParser;
       // The mapper for mapTo, taken from the default reader, plays the role of the handler.
       JsonReaderI s1 = net.minidev.json.JSONValue.defaultReader.getMapper(mapTo);
        return (T) s.parseFrom(( new InputStreamReader(in, "utf8")), s1);
    }


    public JsonStreamLexer   streamParser  ;
    public JsonReaderLexer     readerParser  ;
    public <T> T parseReader(final Reader reader, final JsonReaderI<T> handler) throws JsonParseException, IOException{
        return (T) dispatchParse(878809, reader, handler);
    }

    /**
     * Parse Reader to object.
     */
    public <T> T parseReaderAs(final Reader reader, final Class<T> mapTo) throws JsonParseException, IOException { if (readerParser == null)readerParser = (new    JsonReaderLexer(flags));
        return readerParser.parseFrom(reader, net.minidev.json.JSONValue.defaultReader.getMapper(mapTo));
    }


    /**
     * Parse string to Object
     */
    public Object parseString(final String in) throws JsonParseException, IOException{
        return  dispatchParse(551596, in) ;
    }
    public <T> T parseStringWith(final String in, final JsonReaderI<T> handler) throws JsonParseException, IOException{
        return (T) dispatchParse(327221, in,handler) ;
    }
    /**
     * Parse string to Object
     */
    public <T> T parseStringAs(final String in, final Class<T> mapTo) throws JsonParseException, IOException { if (stringParser == null)stringParser = (new JsonStringLexer(flags));
        return stringParser.parseText(in, net.minidev.json.JSONValue.defaultReader.getMapper(mapTo));
    }

    public JsonBytesLexer bytesParser;
    public <T> T parseBytesWith(final byte[] b, final JsonReaderI<T> handler) throws JsonParseException, IOException{
        return (T) dispatchParse(682485, b, handler);
    }

    /**
     * Parse byte array to Object using given Handler
     */
    public <T> T parseBytesAs(final byte[] b, final Class<T> mapTo) throws JsonParseException, IOException { if (bytesParser == null)bytesParser = (new    JsonBytesLexer(flags));
        return bytesParser.parseBytes(b, net.minidev.json.JSONValue.defaultReader.getMapper(mapTo));
    }
    /**
     * Single-bit options, combined with OR into the flags that are passed to every lexer.
     */
    public static final int FLAG_1 = 1;
    public static final int FLAG_2 = 2;
    public static final int FLAG_4 = 4;
    public static final int FLAG_8 = 8;
    public static final int FLAG_16 = 16;
    public static final int FLAG_32 = 32;
    public static final int FLAG_64 = 64;
    public static final int FLAG_128 = 128;
    public static final int FLAG_256 = 256;
    public static final int FLAG_512 = 512;
    public static final int FLAG_1024 = 1024;
    public static final int FLAG_2048 = 2048;

    /**
     * -1 has every bit set, so every flag is on.
     */
    public static final int ALL_FLAGS = -1;
    /**
     * 512 | 128 | 16 = 656.
     */
    public static final int STRICT_FLAGS = FLAG_512 | FLAG_128 | FLAG_16;

    /**
     * 2048 + 1024 + 512 + 256 + 128 + 64 = 4032.
     */
    public static final int SIMPLE_FLAGS = FLAG_2048 | FLAG_1024 | FLAG_512 | FLAG_256 | FLAG_128 | FLAG_64;

    /**
     * 1024 | 128 | 16 = 1168.
     */
    public static final int LAX_FLAGS = FLAG_1024 | FLAG_128 | FLAG_16;
     /**
      * Chosen once, when the class loads: SIMPLE_FLAGS if the JSON_SMART_SIMPLE system property
      * has any value, otherwise ALL_FLAGS. The field is public and mutable, so a change affects
      * only parsers constructed afterwards.
      */
     public static int defaultFlags = (System.getProperty("JSON_SMART_SIMPLE") != null)
            ? SIMPLE_FLAGS
            : ALL_FLAGS;

    public Object dispatch(int opcode, Object ... args) throws JsonParseException, IOException{
        return dispatchParse(opcode, args);
    }
}
