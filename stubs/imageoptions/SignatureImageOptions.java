// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package imageoptions;

/** A mix-in of the scanning SDK's recognizers (one implements it): the members they override under this name. */
public interface SignatureImageOptions {
    int getFaceImageDpi();
    boolean isReturnFaceImage();
    boolean isReturnSignatureImage();
    void setFaceImageDpi(int a);
    void setReturnSignatureImage(boolean a);
}
