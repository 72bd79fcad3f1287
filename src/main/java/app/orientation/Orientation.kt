package app.orientation

/**
 * The device's orientation as DeviceOrientationListener buckets the sensor's degrees.
 */
enum class Orientation {
    ORIENTATION_PORTRAIT,
    ORIENTATION_LANDSCAPE_LEFT,
    ORIENTATION_PORTRAIT_UPSIDE,
    ORIENTATION_LANDSCAPE_RIGHT,
    ORIENTATION_UNKNOWN,
}
