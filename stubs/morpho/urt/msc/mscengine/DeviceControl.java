package morpho.urt.msc.mscengine;

/**
 * The Morpho device's control handle that the engine keeps (MSCEngine.mDeviceControl); the
 * engine reaches the device's controls by reflection (mControlTarget, mSetBitMethod ...), so it
 * reads nothing from it.
 */
public final class DeviceControl {
}
