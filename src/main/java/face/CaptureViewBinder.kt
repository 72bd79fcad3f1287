/*
 * Starts a use case on the held capture view, passing the held lifecycle owner and the holder's UI
 * settings to its setUp.
 */
package face

import androidx.lifecycle.LifecycleOwner
import app.settings.UISettingsHolder
import com.dramevik.capture.face.api.FaceCaptureView
import com.dramevik.capture.face.api.UseCase

class CaptureViewBinder(
	val lifecycle: LifecycleOwner,
	private val faceCaptureView: FaceCaptureView
) {

	fun startUseCase(uc: UseCase, settingsHolder: UISettingsHolder) {
		faceCaptureView.setUp(uc, lifecycle, settingsHolder.uiSettings)
	}
}
