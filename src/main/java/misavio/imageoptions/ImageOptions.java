/*
 * Image-return options contract in which almost every default method throws
 * UnsupportedOperationException naming itself. isFullDocumentImageEnabled and
 * setFullDocumentImageEnabled instead forward to isReturnFullDocumentImage and
 * setReturnFullDocumentImage, so they work once that pair is overridden.
 */
package misavio.imageoptions;

import androidx.annotation.NonNull;

public interface ImageOptions {
    default boolean isFullDocumentImageEnabled() {
        // Without an override of isReturnFullDocumentImage this still throws, and the message
        // names that method.
        return isReturnFullDocumentImage();
    }

    default void setFullDocumentImageEnabled(boolean v) {
        setReturnFullDocumentImage(v);
    }

    Object dispatch(int opcode, Object... args);

    @NonNull
    String documentClassName = "com.microblink.entities.recognizers.misavio.imageoptions.FullDocumentImageOptions";

    default boolean isReturnFullDocumentImage() {
        throw new UnsupportedOperationException("isReturnFullDocumentImage");
    }
    default void setReturnFullDocumentImage(boolean a) {
        throw new UnsupportedOperationException("setReturnFullDocumentImage");
    }
    default boolean isEncodeFullDocumentImage() {
        throw new UnsupportedOperationException("isEncodeFullDocumentImage");
    }
    default callback.ExtensionFactors getFullDocumentImageExtensionFactors() {
        throw new UnsupportedOperationException("getFullDocumentImageExtensionFactors");
    }
    default void setEncodeFullDocumentImage(boolean a) {
        throw new UnsupportedOperationException("setEncodeFullDocumentImage");
    }
    default void setFullDocumentImageExtensionFactors(callback.ExtensionFactors a) {
        throw new UnsupportedOperationException("setFullDocumentImageExtensionFactors");
    }
    default boolean isReturnFaceImage() {
        throw new UnsupportedOperationException("isReturnFaceImage");
    }
    default void setReturnFaceImage(boolean a) {
        throw new UnsupportedOperationException("setReturnFaceImage");
    }
    /**
     * getReturnFaceImage and getReturnFullDocumentImage do not forward to the is... methods, so
     * each has to be overridden separately.
     */
    default boolean getReturnFaceImage() {
        throw new UnsupportedOperationException("getReturnFaceImage");
    }
    default boolean getReturnFullDocumentImage() {
        throw new UnsupportedOperationException("getReturnFullDocumentImage");
    }
}
