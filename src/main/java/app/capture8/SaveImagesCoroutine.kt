package app.capture8

import biometric.data.ImageFrame
import java.io.File
import kotlinx.coroutines.CoroutineScope

// Writes each frame as a numbered JPEG into the session's directory.
suspend fun saveImages(
    frames: List<ImageFrame>,
    collector: LowLevelLogger
) {
    // imageIndex is incremented after each name is built, so starting from 0 three frames become
    // Image_<id>_0, _1 and _2.
    frames.forEach { frame ->
        val jpg = frame.encode()
        val session = collector.session
        File(session.rootDir, "Image_" + session.prefix + "_" + session.step + ".jpg")
            .also { session.step++ }
            .writeBytes(jpg)
    }
}

/** The coroutine that LowLevelLogger and LaunchDocumentTask launch to write the frames with [saveImages]. */
class SaveImagesCoroutine(
    private val frames: List<ImageFrame>,
    private val collector: LowLevelLogger
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = saveImages(frames, collector)
}
