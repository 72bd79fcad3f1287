// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package settings;

/** A mix-in of the scanning SDK's recognizers (one implements it): the members they override under this name. */
public interface ImageDpiSettings {
    int getFaceImageDpi();
    int getFullDocumentImageDpi();
    int getSignatureImageDpi();
    void setEncodeFaceImage(boolean a);
    void setEncodeFullDocumentImage(boolean a);
    void setEncodeSignatureImage(boolean a);
    void setFaceImageDpi(int a);
    void setFullDocumentImageDpi(int a);
    void setSignatureImageDpi(int a);
    boolean shouldEncodeFaceImage();
    boolean shouldEncodeFullDocumentImage();
    boolean shouldEncodeSignatureImage();
    /** Checks an image DPI before it reaches the engine (app.display2.DpiValidator). */
    static void validateDpi(int dpi) {
        app.display2.DpiValidator.validate(dpi);
    }
}
