// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package encode;

/** A mix-in of the scanning SDK's recognizers (2 implement it): the members they override under this name. */
public interface EncodeFullDocumentImageOptions {
    boolean isEncodeFullDocumentImage();
    boolean isReturnFullDocumentImage();
    void setEncodeFullDocumentImage(boolean a);
    void setReturnFullDocumentImage(boolean a);
}
