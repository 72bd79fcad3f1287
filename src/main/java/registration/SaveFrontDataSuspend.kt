/*
 * Suspend function object that stores a captured document front in the model's
 * captureSource.images map under three keys. The full and cropped images go through bytesToString,
 * and the feedback is serialized with the camera controller's toJson.
 */
package registration

import app.capture4.DocumentCaptureFeedback
import app.result.bytesToString
import com.dramevik.mobileid.sdk.features.enrollment.base.CaptureIdFrontModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class SaveFrontDataSuspend(
    private val enrollmentComponent: CaptureIdFrontModel,
    private val frontImage: ByteArray,
    private val frontImageCropped: ByteArray,
    private val feedback: DocumentCaptureFeedback,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(enrollmentComponent) {
            log.d { "#onIdFrontCaptured" }
            // Assigning into the map replaces any earlier value under the same key, so a repeated
            // capture overwrites the previous front.
            captureSource.images["FrontImage"] = frontImage.bytesToString()
            captureSource.images["FrontImageCropped"] =
                frontImageCropped.bytesToString()
            captureSource.images["FrontImageFeedback"] =
                cameraController.toJson(feedback)
        }
    }
}
