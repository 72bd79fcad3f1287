package com.dramevik.mobileid.enrollment.base.registration.ui.facecapture

import androidx.lifecycle.lifecycleScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * The selfie capture's coordinator is built with the screen's parameters (app.fentavik.di.SceneViewModelFactory):
 * 0, the scope it runs on, the screen's. Parameters 1 to 3 (the screen's SceneView, its ResultCallback<String> and
 * its CaptureHandler) are not handed yet: the scene view is inflated through hidden names and the callbacks' targets
 * (ContinueSubmitFaceMatching, ShowErrorContinuation) are not built (README).
 */
class CaptureSessionProvider(private val activity: FaceCaptureActivity) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = parametersOf(activity.lifecycleScope)
}
