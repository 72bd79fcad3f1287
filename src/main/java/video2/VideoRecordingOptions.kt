/*
 * Holds video encoding settings as immutable values, each with a default that named arguments can
 * override.
 */
package video2

data class VideoRecordingOptions(
    val height: Int = 720,
    val width: Int = 1280,
    val bitrate: Int = 2_000_000,
    val frameRate: Int = 25,
    val keyFrameInterval: Int = 15,
    val mimeType: String = "video/avc",
    val compressionRate: Int = 95
)
