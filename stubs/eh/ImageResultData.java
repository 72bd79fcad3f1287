// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package eh;

/** A mix-in of the scanning SDK's recognizers (3 implement it): the members they override under this name. */
public interface ImageResultData {
    /** Not every implementer keeps this setting under this name: those that do override it. */
    default com.microblink.image.Image getFaceImage() {
        throw new UnsupportedOperationException("getFaceImage");
    }
    /** Not every implementer keeps this setting under this name: those that do override it. */
    default com.microblink.image.Image getFullDocumentImage() {
        throw new UnsupportedOperationException("getFullDocumentImage");
    }
}
