package misavio.encodeoptions;

import androidx.annotation.NonNull;

/**
 * Options for encoding the full document images.
 */
public interface FaceOptions {

    /** class name of the matching options object */
    @NonNull
    public static final String OPTIONS_CLASS2 = "com.microblink.entities.recognizers.misavio.imageoptions.encode.EncodeFullDocumentImagesOptions";

    /**
     * Set whether the full document images should be encoded.
     * @param value true if the document images should be encoded, false otherwise
     */
    default void setEncodeFullDocumentImages( boolean value ) {
        throw new UnsupportedOperationException("setEncodeFullDocumentImages");
    }

    /**
     * Check whether the full document images should be encoded.
     * @return true if the document images should be encoded, false otherwise
     */
    default boolean isEncodeFullDocumentImages() {
        throw new UnsupportedOperationException("isEncodeFullDocumentImages");
    }

    /**
     * Generic dispatch entry point selected by an operation code.
     */
    Object dispatch(int code, Object... args);
}
