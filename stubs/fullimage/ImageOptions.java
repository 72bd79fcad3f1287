// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package fullimage;

/** A mix-in of the scanning SDK's recognizers (one implements it): the members they override under this name. */
public interface ImageOptions {
    int getFullDocumentImageDpi();
    callback.ExtensionFactors getFullDocumentImageExtensionFactors();
    void setEncodeFullDocumentImage(boolean a);
    void setFullDocumentImageDpi(int a);
    void setFullDocumentImageExtensionFactors(callback.ExtensionFactors a);
    void setReturnFullDocumentImage(boolean a);
    boolean shouldEncodeFullDocumentImage();
    boolean shouldReturnFullDocumentImage();
}
