package tilt.verticalposition

/**
 * Whether the device is held upright or tilted away from it.
 */
enum class VerticalPosition {
    VERTICAL,
    VERTICAL_TILT,
}
