package app.orientation;

/**
 * The device's orientation (as {@link Orientation}) under the name the scanning SDK's Java code uses:
 * OrientationAllowedListener compares it with its constants, and EncodedImage reads its code once,
 * when it wraps a frame's bytes.
 */
public enum ScanOrientation {
    ORIENTATION_PORTRAIT,
    ORIENTATION_LANDSCAPE_LEFT,
    ORIENTATION_PORTRAIT_UPSIDE,
    ORIENTATION_LANDSCAPE_RIGHT,
    ORIENTATION_UNKNOWN;

    /** This orientation's code: its place in the order above. */
    public int getOrientation() {
        return ordinal();
    }
}
