/*
 * Resumes front ID capture by taking the activity's view model, clearing its loading flag, then
 * starting a suspending camera capture whose image, errors and launched work all go back to that
 * view model.
 */
package registration

import com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.front.CaptureIdFrontActivity
import com.dramevik.mobileid.sdk.features.enrollment.base.CaptureIdFrontModel
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.flow.update

class CaptureIdFrontStartContinuation(
    val activity: CaptureIdFrontActivity
) {

    public suspend operator fun invoke() {

        // The view model is read from the activity through a reflective getter.
        val viewModelGetter = Class.forName("").getMethod("")
        val viewModel = try {
            viewModelGetter.isAccessible = true
            viewModelGetter.invoke(activity)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        } as CaptureIdFrontModel

        // Loading is cleared before capture starts, so the flag is already false while the
        // suspending capture runs.
        viewModel.isLoading.update { false }
        viewModel.cameraSession.captureSuspending(
            viewModel::onCaptureImageDocument,
            CaptureErrorHandler(viewModel),
            LaunchLifecycleScope(viewModel)
        )

    }
}
