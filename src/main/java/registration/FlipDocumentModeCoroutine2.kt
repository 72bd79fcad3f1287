package registration

import com.dramevik.mobileid.sdk.features.enrollment.base.CaptureIdBackImageModel

internal class FlipDocumentModeCoroutine2(
    private val model: CaptureIdBackImageModel,
) {
    suspend fun run() {
        // This flip step only forwards to the model's timeout handling, like the preview step.
        model.onTimeOut()
    }
}
