// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package encoding;

/** A mix-in of the scanning SDK's recognizers (3 implement it): the members they override under this name. */
public interface FaceImageEncodingOptions {
    void setEncodeFaceImage(boolean a);
    /** Not every implementer keeps this setting under this name: those that do override it. */
    default boolean shouldEncodeFaceImage() {
        throw new UnsupportedOperationException("shouldEncodeFaceImage");
    }
}
