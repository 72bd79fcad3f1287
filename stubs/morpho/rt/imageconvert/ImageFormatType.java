package morpho.rt.imageconvert;

/**
 * Stand-in for the image-format enum of the Morpho image-convert SDK (its native library is not
 * served): the native side reports the format by its ordinal.
 */
public enum ImageFormatType {
    UNKNOWN;

    public static ImageFormatType fromInternalOrdinal(int ordinal) {
        return values()[ordinal];
    }
}
