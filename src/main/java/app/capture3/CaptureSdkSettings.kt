/*
 * Gives enrollment, verification and unlock their own liveness settings, each defaulting through
 * LivenessSettings.createDefault().
 */
package app.capture3

data class CaptureSdkSettings(
    val enrollment: LivenessSettings = LivenessSettings.createDefault(),
    val verification: LivenessSettings = LivenessSettings.createDefault(),
    val unlock: LivenessSettings = LivenessSettings.createDefault()
) {
}
