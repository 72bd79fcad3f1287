// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package imaging;

/** A mix-in of the scanning SDK's recognizers (one implements it): the members they override under this name. */
public interface ImageReturnOptions {
    void setReturnFaceImage(boolean a);
    void setReturnFullDocumentImage(boolean a);
    void setReturnSignatureImage(boolean a);
    boolean shouldReturnFaceImage();
    boolean shouldReturnFullDocumentImage();
    boolean shouldReturnSignatureImage();
}
