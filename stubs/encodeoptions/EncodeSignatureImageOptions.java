// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package encodeoptions;

/** A mix-in of the scanning SDK's recognizers (one implements it): the members they override under this name. */
public interface EncodeSignatureImageOptions {
    boolean isEncodeFaceImage();
    boolean isEncodeFullDocumentImages();
    boolean isEncodeSignatureImage();
    void setEncodeFaceImage(boolean a);
    void setEncodeFullDocumentImages(boolean a);
    void setEncodeSignatureImage(boolean a);
}
