// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package imageencode;

/** A mix-in of the scanning SDK's recognizers (2 implement it): the members they override under this name. */
public interface EncodeFullDocumentImageOptions {
    boolean isEncodeFullDocumentImages();
    void setEncodeFullDocumentImages(boolean a);
}
