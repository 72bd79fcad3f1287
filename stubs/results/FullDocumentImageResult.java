// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package results;

/** A mix-in of the scanning SDK's recognizers (3 implement it): the members they override under this name. */
public interface FullDocumentImageResult {
    com.microblink.image.Image getFullDocumentImage();
}
