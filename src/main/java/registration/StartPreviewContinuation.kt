/*
 * Invoking this continuation only calls the front-capture model's timeout handler.
 */
package registration

import com.dramevik.mobileid.sdk.features.enrollment.base.CaptureIdFrontModel

internal class StartPreviewContinuation(
    private val captureModel: CaptureIdFrontModel
) {
    suspend operator fun invoke() {
        captureModel.onTimeOut()
    }
}
