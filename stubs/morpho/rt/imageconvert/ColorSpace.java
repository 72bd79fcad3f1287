package morpho.rt.imageconvert;

/**
 * Stand-in for the colour-space enum of the Morpho image-convert SDK (its native library is not served):
 * the values that the project names, passed to the native side by their ordinal.
 */
public enum ColorSpace {
    Y8, Y16LE, RGB24, BGR24, RGBA32, NV21, NV12, YUV444, AYUV444, A8Y8;

    public int getInternalOrdinal() {
        return ordinal();
    }

    public static ColorSpace fromInternalOrdinal(int ordinal) {
        return values()[ordinal];
    }
}
