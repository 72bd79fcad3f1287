package morpho.rt.imageconvert;

/**
 * Stand-in for the flip enum of the Morpho image-convert SDK (its native library is not served):
 * the values that the project names, passed to the native side by their ordinal.
 */
public enum FlipType {
    LI_F_NONE, LI_F_HORIZONTAL, LI_F_VERTICAL, LI_F_BOTH;

    public int getInternalOrdinal() {
        return ordinal();
    }
}
