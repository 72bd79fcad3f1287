package registration

import com.dramevik.mobileid.sdk.features.enrollment.base.CaptureIdFrontModel

internal class FlipDocumentModeCoroutine(private val model: CaptureIdFrontModel) {

    suspend operator fun invoke() {
        model.onTimeOut()
    }

}
