// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package features;

/** A mix-in of the scanning SDK's recognizers (one implements it): the members they override under this name. */
public interface ImageOptions {
    int getFaceImageDpi();
    int getFullDocumentImageDpi();
    callback.ExtensionFactors getFullDocumentImageExtensionFactors();
    void setEncodeFaceImage(boolean a);
    void setEncodeFullDocumentImage(boolean a);
    void setFaceImageDpi(int a);
    void setFullDocumentImageDpi(int a);
    void setFullDocumentImageExtensionFactors(callback.ExtensionFactors a);
    void setReturnFaceImage(boolean a);
    void setReturnFullDocumentImage(boolean a);
    boolean shouldEncodeFaceImage();
    boolean shouldEncodeFullDocumentImage();
    boolean shouldReturnFaceImage();
    boolean shouldReturnFullDocumentImage();
}
