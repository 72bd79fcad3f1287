/*
 * Holds one flag, off by default, for whether recording is enabled.
 */
package video.recording

data class VideoRecordingOptions(
    val recordingEnable: Boolean = false
)
