package capture

/**
 * Where the document capture engine is: not set up yet, set up, showing its preview, capturing,
 * stopped after a capture, or closed.
 */
enum class CaptureStatus {
    NOT_INITIALIZED,
    NOT_STARTED,
    PREVIEW_ACTIVE,
    CAPTURE_STARTED,
    CAPTURE_STOPPED,
    FINISHED
}
