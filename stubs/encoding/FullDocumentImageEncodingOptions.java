// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package encoding;

/** A mix-in of the scanning SDK's recognizers (3 implement it): the members they override under this name. */
public interface FullDocumentImageEncodingOptions {
    /** Not every implementer keeps this setting under this name: those that do override it. */
    default callback.ExtensionFactors getFullDocumentImageExtensionFactors() {
        throw new UnsupportedOperationException("getFullDocumentImageExtensionFactors");
    }
    /** Not every implementer keeps this setting under this name: those that do override it. */
    default void setEncodeFullDocumentImage(boolean a) {
        throw new UnsupportedOperationException("setEncodeFullDocumentImage");
    }
    /** Not every implementer keeps this setting under this name: those that do override it. */
    default void setFullDocumentImageExtensionFactors(callback.ExtensionFactors a) {
        throw new UnsupportedOperationException("setFullDocumentImageExtensionFactors");
    }
    /** Not every implementer keeps this setting under this name: those that do override it. */
    default boolean shouldEncodeFullDocumentImage() {
        throw new UnsupportedOperationException("shouldEncodeFullDocumentImage");
    }
}
