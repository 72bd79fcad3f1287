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
    void setEncodeSignatureImage( boolean value );

    /**
     * Check whether the signature image should be encoded.
     * @return true if the signature image should be encoded, false otherwise
     */
    boolean isEncodeSignatureImage();

    /**
     * Generic dispatch entry point selected by an operation code.
     */
    Object dispatch(int code, Object... args);
}
