/*
 * Declares encode and return flags for signature, face and full-document images, each as a getter
 * or setter. Every flag method is a default that throws UnsupportedOperationException carrying its
 * own method name, so an implementation must override each flag it intends to support. dispatch is
 * the only abstract method.
 */
package misavio.encodeoptions;

import androidx.annotation.NonNull;

/**
 * Options for encoding the signature image.
 */
public interface ImageReturnOptions {

    /** class name of the matching options object */
    @NonNull
    public static final String OPTIONS_CLASS = "com.microblink.entities.recognizers.misavio.imageoptions.encode.EncodeSignatureImageOptions";

    /**
     * Set whether the signature image should be encoded.
     * @param value true if the signature image should be encoded, false otherwise
     */
    default void setEncodeSignatureImage( boolean value ) {
        // A missing override shows up on the first call with an exception, rather than as a flag
        // that silently never changes.
        throw new UnsupportedOperationException("setEncodeSignatureImage");
    }

    /**
     * Check whether the signature image should be encoded.
     * @return true if the signature image should be encoded, false otherwise
     */
    default boolean isEncodeSignatureImage() {
        throw new UnsupportedOperationException("isEncodeSignatureImage");
    }

    /**
     * Generic dispatch entry point selected by an operation code.
     */
    Object dispatch(int code, Object... args);

    /**
     * This getter and setter for the signature return flag are separate from the encode pair
     * above; both throw unless overridden.
     */
    default boolean isReturnSignatureImage() {
        throw new UnsupportedOperationException("isReturnSignatureImage");
    }
    default void setReturnSignatureImage(boolean a) {
        throw new UnsupportedOperationException("setReturnSignatureImage");
    }
    /**
     * The -Enabled getters that follow cover all three image kinds for both encode and return; no
     * default stores anything, so they share no state with the plain getters.
     */
    default boolean isEncodeFaceImageEnabled() {
        throw new UnsupportedOperationException("isEncodeFaceImageEnabled");
    }
    default boolean isEncodeFullDocumentImageEnabled() {
        throw new UnsupportedOperationException("isEncodeFullDocumentImageEnabled");
    }
    default boolean isEncodeSignatureImageEnabled() {
        throw new UnsupportedOperationException("isEncodeSignatureImageEnabled");
    }
    default boolean isReturnFaceImageEnabled() {
        throw new UnsupportedOperationException("isReturnFaceImageEnabled");
    }
    default boolean isReturnFullDocumentImageEnabled() {
        throw new UnsupportedOperationException("isReturnFullDocumentImageEnabled");
    }
    default boolean isReturnSignatureImageEnabled() {
        throw new UnsupportedOperationException("isReturnSignatureImageEnabled");
    }
    /**
     * Each -Enabled setter throws before using its argument, so calling one on an implementation
     * that lacks the override changes nothing.
     */
    default void setEncodeFaceImageEnabled(boolean a) {
        throw new UnsupportedOperationException("setEncodeFaceImageEnabled");
    }
    default void setEncodeFullDocumentImageEnabled(boolean a) {
        throw new UnsupportedOperationException("setEncodeFullDocumentImageEnabled");
    }
    default void setEncodeSignatureImageEnabled(boolean a) {
        throw new UnsupportedOperationException("setEncodeSignatureImageEnabled");
    }
    default void setReturnFaceImageEnabled(boolean a) {
        throw new UnsupportedOperationException("setReturnFaceImageEnabled");
    }
    default void setReturnFullDocumentImageEnabled(boolean a) {
        throw new UnsupportedOperationException("setReturnFullDocumentImageEnabled");
    }
    default void setReturnSignatureImageEnabled(boolean a) {
        throw new UnsupportedOperationException("setReturnSignatureImageEnabled");
    }
    /**
     * The should- queries take no arguments and, like the rest, have no default answer.
     */
    default boolean shouldEncodeFaceImage() {
        throw new UnsupportedOperationException("shouldEncodeFaceImage");
    }
    default boolean shouldEncodeFullDocumentImage() {
        throw new UnsupportedOperationException("shouldEncodeFullDocumentImage");
    }
    default boolean shouldEncodeSignatureImage() {
        throw new UnsupportedOperationException("shouldEncodeSignatureImage");
    }
    default boolean shouldReturnFaceImage() {
        throw new UnsupportedOperationException("shouldReturnFaceImage");
    }
    default boolean shouldReturnFullDocumentImage() {
        throw new UnsupportedOperationException("shouldReturnFullDocumentImage");
    }
    /**
     * This is the last default. An implementation that overrides only dispatch still compiles,
     * because every other method has a body.
     */
    default boolean shouldReturnSignatureImage() {
        throw new UnsupportedOperationException("shouldReturnSignatureImage");
    }
}
