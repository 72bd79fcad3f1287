package morpho.urt.msc.mscengine;

/**
 * The native engine's parameters for the Morpho device's vendor control (MSCEngine's move
 * control): the visible LED power and the exposure compensation. A stand-in for the MSC library's table.
 */
public enum MoveParameter {
    MSC_MOVE_POWER_VIS,
    MSC_MOVE_EXPOSURE_COMP;

    /** The parameter's key as the native engine takes it (its place in this list: the native library's own numbering is not in the tree). */
    public final int id = ordinal();
    public final int code = ordinal();
    public final int value = ordinal();
}
