/*
 * Each call launches PreviewCaptureCoroutine(owner).run() in the owner's viewModelScope, so
 * clearing the model cancels that work.
 */
package registration

import androidx.lifecycle.viewModelScope
import com.dramevik.mobileid.sdk.features.enrollment.base.CaptureIdBackImageModel
import kotlinx.coroutines.launch

class LaunchInLifecycleScope(
    private val owner: CaptureIdBackImageModel
) : () -> Unit {

    override fun invoke() {
        owner.viewModelScope.launch { PreviewCaptureCoroutine(owner).run() }
    }

}
