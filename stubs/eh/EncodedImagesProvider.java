// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package eh;

/** A mix-in of the scanning SDK's recognizers (3 implement it): the members they override under this name. */
public interface EncodedImagesProvider {
    /** Not every implementer keeps this setting under this name: those that do override it. */
    default byte[] c() {
        throw new UnsupportedOperationException("c");
    }
    /** Not every implementer keeps this setting under this name: those that do override it. */
    default byte[] getEncodedFaceImage() {
        throw new UnsupportedOperationException("getEncodedFaceImage");
    }
    /** Not every implementer keeps this setting under this name: those that do override it. */
    default byte[] getEncodedFullDocumentImage() {
        throw new UnsupportedOperationException("getEncodedFullDocumentImage");
    }
    /** Not every implementer keeps this setting under this name: those that do override it. */
    default com.microblink.image.Image i() {
        throw new UnsupportedOperationException("i");
    }
    /** Not every implementer keeps this setting under this name: those that do override it. */
    default byte[] k() {
        throw new UnsupportedOperationException("k");
    }
    /** Not every implementer keeps this setting under this name: those that do override it. */
    default com.microblink.image.Image n() {
        throw new UnsupportedOperationException("n");
    }
}
