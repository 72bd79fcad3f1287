package face

import biometric.data.FaceCapture as FaceImage
import kotlinx.coroutines.CoroutineScope

class CaptureSuccessJob(val coordinator : FaceCaptureController, val image : FaceImage) : suspend (CoroutineScope) -> Unit {
    /**
     * Template creation runs before verification; the handler is released only after both return,
     * so a throw leaves it held.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        coordinator.detectFaces()
        coordinator.runCaptureFlow(image, coordinator.captureListener)
        // Capture is done once the template has been verified
        coordinator.eventsListener.release()
    }
}
