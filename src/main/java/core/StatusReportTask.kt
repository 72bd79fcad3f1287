package core

import app.capture8.LaunchDocumentTask
import app.capture8.LowLevelLogger
import app.vision.ImageFrame
import biometric.data.CaptureImage

/**
 * Saves a finger capture's images into the debug-data session (CaptureCompletionTask runs it when
 * captured images are to be saved): LaunchDocumentTask over the images as frames.
 */
class StatusReportTask(
    private val logger: LowLevelLogger,
    private val images: List<CaptureImage>
) : () -> Unit {

    override fun invoke() {
        LaunchDocumentTask(logger, images.map {
            ImageFrame(it.buffer, 0, it.width, it.height, it.colorSpace, it.resolution)
        }).invoke()
    }
}
