package morpho.urt.msc.mscengine;

/**
 * The native engine's camera settings: the focus modes and the setting-change flags that
 * ParamUpdateTask reacts to. A stand-in for the MSC library's table.
 */
public enum CameraSetting {
    MSC_CAMERA_FOCUS_MODE_AUTO,
    MSC_CAMERA_FOCUS_MODE_FP_MIDDLE,
    MSC_CAMERA_FOCUS_MODE_LOCKED,
    MSC_CAMERA_SET_FOCUS_MODE,
    MSC_CAMERA_SET_RESOLUTION;

    /** The parameter's key as the native engine takes it (its place in this list: the native library's own numbering is not in the tree). */
    public final int id = ordinal();
    public final int code = ordinal();
    public final int value = ordinal();
}
