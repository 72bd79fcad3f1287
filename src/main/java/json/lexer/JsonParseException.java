package json.lexer;

/**
 * A JSON text that the lexers can not read: where (index of the char in the input), what kind of
 * error (the ERROR_ codes) and the char or token found there.
 */
public class JsonParseException extends Exception {
    public static final int ERROR_UNEXPECTED_CHAR = 0;
    public static final int ERROR_UNEXPECTED_TOKEN = 1;
    public static final int ERROR_UNEXPECTED_EXCEPTION = 2;
    public static final int ERROR_UNEXPECTED_EOF = 3;
    public static final int ERROR_UNEXPECTED_UNICODE = 4;
    public static final int ERROR_UNEXPECTED_LEADING_0 = 6;

    public final int position;
    public final int errorType;
    public final Object unexpected;

    public JsonParseException(int position, int errorType, Object unexpected) {
        super(describe(position, errorType, unexpected));
        this.position = position;
        this.errorType = errorType;
        this.unexpected = unexpected;
    }

    public JsonParseException(int position, Throwable cause) {
        super("Unexpected exception " + cause + " at position " + position + ".", cause);
        this.position = position;
        this.errorType = ERROR_UNEXPECTED_EXCEPTION;
        this.unexpected = cause;
    }

    private static String describe(int position, int errorType, Object unexpected) {
        switch (errorType) {
            case ERROR_UNEXPECTED_CHAR:
                return "Unexpected character (" + unexpected + ") at position " + position + ".";
            case ERROR_UNEXPECTED_TOKEN:
                return "Unexpected token " + unexpected + " at position " + position + ".";
            case ERROR_UNEXPECTED_EOF:
                return "Unexpected End Of File position " + position + ": " + unexpected;
            case ERROR_UNEXPECTED_UNICODE:
                return "Unexpected unicode escape sequence " + unexpected + " at position " + position + ".";
            case ERROR_UNEXPECTED_LEADING_0:
                return "Unexpected leading 0 in digit for token: " + unexpected + " at position " + position + ".";
            default:
                return "Unkown error at position " + position + ".";
        }
    }
}
