/*
 * Saves the front image and feedback on the IO dispatcher, then runs the next step on the main
 * dispatcher. Because withContext suspends until its block returns, the next step starts only
 * after saving has finished.
 */
package registration

import app.capture4.DocumentCaptureFeedback
import com.dramevik.mobileid.sdk.features.enrollment.base.CaptureIdFrontModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RestoreImageCoroutine(
    private val model: CaptureIdFrontModel,
    private val imageBytes: ByteArray,
    private val params: DocumentCaptureFeedback
) {

    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            SaveFrontDataSuspend(model, imageBytes, imageBytes, params, null)(this)
        }.let {
            withContext(Dispatchers.Main) {
                NextStepContinuation(model, null)(this)
            }
        }
    }

}
