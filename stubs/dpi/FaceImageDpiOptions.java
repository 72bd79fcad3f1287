// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package dpi;

/** A mix-in of the scanning SDK's recognizers (5 implement it): the members they override under this name. */
public interface FaceImageDpiOptions {
    /** Not every implementer keeps this setting under this name: those that do override it. */
    default int getFaceImageDpi() {
        throw new UnsupportedOperationException("getFaceImageDpi");
    }
    int getFullDocumentImageDpi();
    /** Not every implementer keeps this setting under this name: those that do override it. */
    default void setFaceImageDpi(int a) {
        throw new UnsupportedOperationException("setFaceImageDpi");
    }
    void setFullDocumentImageDpi(int a);
    void setReturnFaceImage(boolean a);
}
