/*
 * Launches a coroutine in the model's viewModelScope that runs StartPreviewContinuation, so the
 * work is cancelled when the model is cleared.
 */
package registration

import androidx.lifecycle.viewModelScope
import com.dramevik.mobileid.sdk.features.enrollment.base.CaptureIdFrontModel
import kotlinx.coroutines.launch

class LaunchLifecycleScope(private val enrollmentComponent: CaptureIdFrontModel) : () -> Unit {
    override fun invoke() {
        enrollmentComponent.viewModelScope.launch {
            registration.StartPreviewContinuation(enrollmentComponent)()
        }
    }
}
