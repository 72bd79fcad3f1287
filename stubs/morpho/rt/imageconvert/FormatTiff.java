package morpho.rt.imageconvert;

/**
 * Stand-in for the TIFF-format enum of the Morpho image-convert SDK (its native library is not served):
 * the format is passed to the native side by its ordinal; the project names no value, so one plain one stands.
 */
public enum FormatTiff {
    UNCOMPRESSED;

    public int getInternalOrdinal() {
        return ordinal();
    }
}
