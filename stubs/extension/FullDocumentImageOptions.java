// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package extension;

/** A mix-in of the scanning SDK's recognizers (one implements it): the members they override under this name. */
public interface FullDocumentImageOptions {
    int getFullDocumentImageDpi();
    boolean isEncodeFullDocumentImage();
    boolean isReturnFullDocumentImage();
    void setEncodeFullDocumentImage(boolean a);
    void setFullDocumentImageDpi(int a);
    void setReturnFullDocumentImage(boolean a);
}
