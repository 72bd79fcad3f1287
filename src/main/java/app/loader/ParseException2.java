package app.loader;

/** A ZIP file whose end records cannot be read as {@link FileFormat#readRecord} needs them. */
public class ParseException2 extends ConfigException {
    public ParseException2(String message) {
        super(message);
    }
}
