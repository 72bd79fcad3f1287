// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package imageresult;

/** A mix-in of the scanning SDK's recognizers (4 implement it): the members they override under this name. */
public interface EncodedSignatureImageResult {
    byte[] getEncodedSignatureImage();
    com.microblink.image.Image getSignatureImage();
}
