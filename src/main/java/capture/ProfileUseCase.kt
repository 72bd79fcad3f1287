package capture

/**
 * Hands the face capture configuration of the app's profile (read from the core configuration).
 */
interface ProfileUseCase {
    val captureConfiguration: CaptureConfiguration
}
