package misavio.encodeoptions;

import androidx.annotation.NonNull;

/**
 * Options for encoding the face image.
 */
public interface ExtensionOptions {

    /** class name of the matching options object */
    @NonNull
    public static final String OPTIONS_CLASS3 = "com.microblink.entities.recognizers.misavio.imageoptions.encode.EncodeFaceImageOptions";

    /**
     * Set whether the face image should be encoded.
     * @param value true if the face image should be encoded, false otherwise
     */
    default void setEncodeFaceImage( boolean value ) {
        throw new UnsupportedOperationException("setEncodeFaceImage");
    }

    /**
     * Check whether the face image should be encoded.
     * @return true if the face image should be encoded, false otherwise
     */
    default boolean isEncodeFaceImage() {
        throw new UnsupportedOperationException("isEncodeFaceImage");
    }

    /**
     * Generic dispatch entry point selected by an operation code.
     */
    Object dispatch(int code, Object... args);
}
