package morpho.rt.imageconvert;

/**
 * Stand-in for the sampling enum of the Morpho image-convert SDK (its native library is not served):
 * the values that the project names, passed to the native side by their ordinal.
 */
public enum SamplingAlgoType {
    LI_SAT_NEAREST;

    public int getInternalOrdinal() {
        return ordinal();
    }
}
