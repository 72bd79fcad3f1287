/*
 * Marks the back-image capture as not ready, then asks the model's permission handler for
 * permission, giving it three callbacks that each wrap the same model.
 */
package registration

import com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.back.CaptureIdBackImageActivity
import kotlinx.coroutines.flow.update

internal class RequestPermissionContinuation(
    private val activity: CaptureIdBackImageActivity
) {
    suspend operator fun invoke() {
        val navigator = activity.model
        navigator.captureReady.update { false }
        navigator.permissionHandler.requestPermission(ScanResultHandler(navigator), CaptureErrorReporter(navigator), LaunchInLifecycleScope(navigator))
    }
}
