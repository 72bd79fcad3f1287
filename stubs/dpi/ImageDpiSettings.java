// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package dpi;

/** A mix-in of the scanning SDK's recognizers (7 implement it): the members they override under this name. */
public interface ImageDpiSettings {
    /** Not every implementer keeps this setting under this name: those that do override it. */
    default int getFaceImageDpi() {
        throw new UnsupportedOperationException("getFaceImageDpi");
    }
    /** Not every implementer keeps this setting under this name: those that do override it. */
    default int getFullDocumentImageDpi() {
        throw new UnsupportedOperationException("getFullDocumentImageDpi");
    }
    /** Not every implementer keeps this setting under this name: those that do override it. */
    default void setFaceImageDpi(int a) {
        throw new UnsupportedOperationException("setFaceImageDpi");
    }
    /** Not every implementer keeps this setting under this name: those that do override it. */
    default void setFullDocumentImageDpi(int a) {
        throw new UnsupportedOperationException("setFullDocumentImageDpi");
    }
    /** Checks an image DPI before it reaches the engine (app.display2.DpiValidator). */
    static void validateDpi(int dpi) {
        app.display2.DpiValidator.validate(dpi);
    }
}
