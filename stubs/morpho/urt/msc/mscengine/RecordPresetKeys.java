package morpho.urt.msc.mscengine;

/**
 * The native engine's capture presets that the session compares the engine's preset with. A
 * stand-in for the MSC library's table.
 */
public enum RecordPresetKeys {
    MSC_PRESET_RECORD;

    /** The key as the native engine takes it (its place in this list: the native library's own numbering is not in the tree). */
    public final int id = ordinal();
    public final int code = ordinal();
}
