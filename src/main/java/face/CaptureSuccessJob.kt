package face

import biometric.data.FaceCapture as FaceImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class CaptureSuccessJob(val coordinator : FaceCaptureController, val image : FaceImage) : suspend (CoroutineScope) -> Unit {
    /**
     * Template creation runs before verification; the handler is released once both have finished,
     * even if one of them throws, but not when the job was cancelled with the view it serves.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        try {
            coordinator.detectFaces()
            coordinator.runCaptureFlow(image, coordinator.captureListener)
        } finally {
            // Capture is done once the template has been verified
            if (p1.isActive) {
                coordinator.eventsListener.release()
            }
        }
    }
}
