// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package imageresult;

/** A mix-in of the scanning SDK's recognizers (one implements it): the members they override under this name. */
public interface FullDocumentImagesResult {
    combined.DocumentDataMatch getDocumentDataMatch();
    byte[] getEncodedBackFullDocumentImage();
    byte[] getEncodedFrontFullDocumentImage();
    com.microblink.image.Image getFullDocumentBackImage();
    com.microblink.image.Image getFullDocumentFrontImage();
}
