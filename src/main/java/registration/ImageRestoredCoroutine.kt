/*
 * Stores restored back-side image bytes on the IO dispatcher, then advances capture on the main
 * thread.
 */
package registration

import app.capture4.DocumentCaptureFeedback
import com.dramevik.mobileid.sdk.features.enrollment.base.CaptureIdBackImageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ImageRestoredCoroutine(
    private val model: CaptureIdBackImageModel,
    private val imageBytes: ByteArray,
    private val capturedImage: DocumentCaptureFeedback,
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            // The same byte array fills both image arguments.
            SaveBackImageDataAction(model, imageBytes, imageBytes, capturedImage, "").invoke(this)
        }

        // withContext suspends until saving finishes, so the next step starts only after the data
        // is stored.
        withContext(Dispatchers.Main) {
            CaptureBackNextStep(model).runNextStep()
        }
    }
}
