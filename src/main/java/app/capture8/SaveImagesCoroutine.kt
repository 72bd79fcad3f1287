package app.capture8

import biometric.data.ImageFrame
import java.io.File

// Writes each frame as a numbered JPEG into the session's directory.
suspend fun saveImages(
    frames: List<ImageFrame>,
    collector: URTDataCollector
) {
    // imageIndex is incremented after each name is built, so starting from 0 three frames become
    // Image_<id>_0, _1 and _2.
    frames.forEach { frame ->
        val jpg = frame.bytes()
        val session = collector.session
        File(session.outputDir, "Image_" + session.sessionId + "_" + session.imageIndex + ".jpg")
            .also { session.imageIndex++ }
            .writeBytes(jpg)
    }
}
