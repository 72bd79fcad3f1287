package tapping

/**
 * Whether the user has tapped the capture scene since the no-tap feedback was last reset
 * ([app.tilt.settings.VisibilityTimer.tapState]; the no-tap timeout shows its feedback only
 * from NO_TAPPED).
 */
enum class TapState {
    NO_TAPPED,
    TAPPED
}
