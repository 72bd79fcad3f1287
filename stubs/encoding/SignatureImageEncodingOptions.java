// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package encoding;

/** A mix-in of the scanning SDK's recognizers (one implements it): the members they override under this name. */
public interface SignatureImageEncodingOptions {
    int getDpi();
    callback.ExtensionFactors getExtensionFactors();
    boolean isEncodeFaceImage();
    boolean isEncodeFullDocumentImages();
    boolean isEncodeSignatureImage();
    void setDpi(int a);
    void setEncodeFullDocumentImages(boolean a);
    void setEncodeSignatureImage(boolean a);
    void setExtensionFactors(callback.ExtensionFactors a);
    boolean shouldReturnSignatureImage();
}
