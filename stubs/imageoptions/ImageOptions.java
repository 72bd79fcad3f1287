// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package imageoptions;

/** A mix-in of the scanning SDK's recognizers (2 implement it): the members they override under this name. */
public interface ImageOptions {
    /** Not every implementer keeps this setting under this name: those that do override it. */
    default callback.ExtensionFactors getFullDocumentImageExtensionFactors() {
        throw new UnsupportedOperationException("getFullDocumentImageExtensionFactors");
    }
    /** Not every implementer keeps this setting under this name: those that do override it. */
    default void setEncodeFaceImage(boolean a) {
        throw new UnsupportedOperationException("setEncodeFaceImage");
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
    default void setReturnFaceImage(boolean a) {
        throw new UnsupportedOperationException("setReturnFaceImage");
    }
    /** Not every implementer keeps this setting under this name: those that do override it. */
    default void setReturnFullDocumentImage(boolean a) {
        throw new UnsupportedOperationException("setReturnFullDocumentImage");
    }
    /** Not every implementer keeps this setting under this name: those that do override it. */
    default boolean shouldEncodeFaceImage() {
        throw new UnsupportedOperationException("shouldEncodeFaceImage");
    }
    /** Not every implementer keeps this setting under this name: those that do override it. */
    default boolean shouldEncodeFullDocumentImage() {
        throw new UnsupportedOperationException("shouldEncodeFullDocumentImage");
    }
    /** Not every implementer keeps this setting under this name: those that do override it. */
    default boolean shouldReturnFaceImage() {
        throw new UnsupportedOperationException("shouldReturnFaceImage");
    }
    /** Not every implementer keeps this setting under this name: those that do override it. */
    default boolean shouldReturnFullDocumentImage() {
        throw new UnsupportedOperationException("shouldReturnFullDocumentImage");
    }
}
