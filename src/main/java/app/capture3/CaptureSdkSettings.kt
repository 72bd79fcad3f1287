package app.capture3

/**
 * Each flow calls create() separately, so each default holds its own LivenessSettings value.
 */
data class CaptureSdkSettings(
    val enrollment: LivenessSettings = LivenessSettings.defaults.create(),
    val verification: LivenessSettings = LivenessSettings.defaults.create(),
    val unlock: LivenessSettings = LivenessSettings.defaults.create()
) {
}
