package morpho.urt.msc.mscengine;

/**
 * The native engine's camera parameters that the Java side reads and writes (GetInt32Parameter,
 * SetDoubleParameter ...), by key. A stand-in for the MSC library's parameter table.
 */
public enum CameraParam {
    MSC_CAMERA_ASK_FP_FOCUS,
    MSC_CAMERA_EXPOSURE_LOCK,
    MSC_CAMERA_FOCUS_FRAMERATE,
    MSC_CAMERA_FOCUS_MODE,
    MSC_CAMERA_INFO_APERTURE,
    MSC_CAMERA_INFO_AVAILABLE,
    MSC_CAMERA_INFO_EXPOSURE_TIME,
    MSC_CAMERA_INFO_EXPOSURE_TIME_SET,
    MSC_CAMERA_INFO_LENSPOSITION,
    MSC_CAMERA_INFO_SENSIBILITY,
    MSC_CAMERA_INFO_SENSIBILITY_SET,
    MSC_CAMERA_RESOLUTION,
    MSC_CAMERA_STILL_HEIGHT,
    MSC_CAMERA_STILL_WIDTH,
    MSC_FP_LENSPOS_OUTOFFOCUS,
    MSC_FP_LENSPOS_OUTOFFOCUS_RESET,
    MSC_FP_LENS_OVERUN,
    MSC_PREVIEW_ROTATION,
    MSC_TORCH_STATUS;

    /** The parameter's key as the native engine takes it (its place in this list: the native library's own numbering is not in the tree). */
    public final int id = ordinal();
    public final int code = ordinal();
    public final int value = ordinal();
}
