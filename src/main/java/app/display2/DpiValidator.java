package app.display2;

/** Checks an image DPI before it reaches native code: the setters declare 100 to 400. */
public final class DpiValidator {
    private DpiValidator() {}

    public static void validate(int dpi) {
        if (dpi < 100 || dpi > 400) {
            throw new IllegalArgumentException("DPI must be between 100 and 400, was " + dpi);
        }
    }

    public static void checkDpi(int dpi) {
        validate(dpi);
    }

    public static void a(int dpi) {
        validate(dpi);
    }
}
