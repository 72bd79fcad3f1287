package registration

import androidx.lifecycle.Observer
import com.dramevik.mobileid.sdk.features.enrollment.base.CaptureIdBackImageModel

/**
 * The back capture's ready observer (the front side's is BooleanObserver): each change of the
 * camera's ready state goes to the model's setRetryable.
 */
class LoadingCallback(private val model: CaptureIdBackImageModel) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        model.setRetryable(value)
    }
}
