package app.display2;

/** Recognizers whose images are taken at a DPI of their settings. */
public interface ImageDpiSettings {
    static void validateDpi(int dpi) {
        DpiValidator.validate(dpi);
    }
}
