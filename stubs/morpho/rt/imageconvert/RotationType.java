package morpho.rt.imageconvert;

/**
 * Stand-in for the rotation enum of the Morpho image-convert SDK (its native library is not served):
 * the values that the project names, passed to the native side by their ordinal.
 */
public enum RotationType {
    LI_R_NONE, LI_R_AUTO;

    public int getInternalOrdinal() {
        return ordinal();
    }
}
