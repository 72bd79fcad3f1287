package app.scene

/**
 * Which texts a target shows; [TargetSettings.textSettings] defaults to [ALL].
 */
enum class CameraSession {
    ALL,
}
