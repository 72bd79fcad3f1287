// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package imageresults;

/** A mix-in of the scanning SDK's recognizers (one implements it): the members they override under this name. */
public interface EncodedFaceImageResult {
    byte[] c();
    com.microblink.image.Image i();
    byte[] k();
    com.microblink.image.Image n();
}
