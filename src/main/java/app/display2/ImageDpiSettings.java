package app.display2;

/** Recognizers whose images are taken at a DPI of their settings. */
public interface ImageDpiSettings {
    static void validateDpi(int dpi) {
        DpiValidator.validate(dpi);
    }

    default int getFullDocumentImageDpi() {
        throw new UnsupportedOperationException("getFullDocumentImageDpi");
    }
    default void setFullDocumentImageDpi(int a) {
        throw new UnsupportedOperationException("setFullDocumentImageDpi");
    }
    default int getFaceImageDpi() {
        throw new UnsupportedOperationException("getFaceImageDpi");
    }
    default int getSignatureImageDpi() {
        throw new UnsupportedOperationException("getSignatureImageDpi");
    }
    default void setFaceImageDpi(int a) {
        throw new UnsupportedOperationException("setFaceImageDpi");
    }
    default void setSignatureImageDpi(int a) {
        throw new UnsupportedOperationException("setSignatureImageDpi");
    }
}
