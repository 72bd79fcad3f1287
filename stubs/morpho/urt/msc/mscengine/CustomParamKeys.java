package morpho.urt.msc.mscengine;

/**
 * The native engine's custom camera parameters (the preview frame rate). A stand-in for the MSC
 * library's table.
 */
public enum CustomParamKeys {
    MSC_CUSTOM_FPS;

    /** The key as the native engine takes it (its place in this list: the native library's own numbering is not in the tree). */
    public final int id = ordinal();
    public final int code = ordinal();
}
