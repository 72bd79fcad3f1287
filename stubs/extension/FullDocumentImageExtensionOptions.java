// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package extension;

/** A mix-in of the scanning SDK's recognizers (4 implement it): the members they override under this name. */
public interface FullDocumentImageExtensionOptions {
    callback.ExtensionFactors getFullDocumentImageExtensionFactors();
    boolean isReturnFullDocumentImage();
    void setFullDocumentImageExtensionFactors(callback.ExtensionFactors a);
    void setReturnFullDocumentImage(boolean a);
}
