package morpho.urt.msc.mscengine;

/**
 * One camera of the device as the session lists it when it picks a camera by facing: its index,
 * its facing (1 front, 2 any other) and its focal length.
 */
public final class CameraInfo {
    public int index;
    public int facing;
    public float focalLength;
}
