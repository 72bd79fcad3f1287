package capture;

/**
 * Marks a capture handler that records nothing: CaptureHandler2 neither starts its frame store nor
 * registers its preview-image callback for it, and hands no recording to its listener.
 */
public interface NonRecordingCaptureHandler {
}
