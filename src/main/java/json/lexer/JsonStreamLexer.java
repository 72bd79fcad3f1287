/*
 * Final subtype of JsonReaderLexer that adds nothing. JsonParser uses it for InputStream input.
 */
package json.lexer;

public final class JsonStreamLexer extends JsonReaderLexer {
    public JsonStreamLexer(int flags) {
        super(flags);
    }
}
