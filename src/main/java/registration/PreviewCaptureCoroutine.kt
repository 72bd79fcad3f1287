/*
 * Suspending wrapper that calls onTimeOut on its capture model.
 */
package registration

import com.dramevik.mobileid.sdk.features.enrollment.base.CaptureIdBackImageModel

internal class PreviewCaptureCoroutine(
    private val model: CaptureIdBackImageModel,
) {
    suspend fun run() {
        model.onTimeOut()
    }
}
