package morpho.urt.msc.mscengine;

/**
 * The native engine's parameters for the Morpho device (its LEDs, still size, move-control
 * timing, registers). A stand-in for the MSC library's table.
 */
public enum MoveParamKeys {
    MSC_MTAB_LED1_POWER,
    MSC_MTAB_LED2_POWER,
    MSC_STILL_W,
    MSC_STILL_H,
    MSC_MOVE_SLEEP,
    MSC_MOVE_INFO,
    MSC_MOVE_REG_EXPO,
    MSC_MOVE_REG_GAIN,
    MSC_MOVE_POWER_UV;

    /** The key as the native engine takes it (its place in this list: the native library's own numbering is not in the tree). */
    public final int id = ordinal();
    public final int code = ordinal();
}
