package app.presentation

/**
 * State of the MRZ scan shown by the capture overlay.
 */
enum class CaptureMrzScanningState {
    INIT,
    SCANNING,
    NO_DETECTION,
    SUCCESS,
}
