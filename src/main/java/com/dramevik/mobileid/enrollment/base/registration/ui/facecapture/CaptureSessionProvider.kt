package com.dramevik.mobileid.enrollment.base.registration.ui.facecapture

import androidx.lifecycle.lifecycleScope
import com.dramevik.biometricsdkuiextensions.ui.scene.view.SceneView
import com.dramevik.mobileid.sdk.features.enrollment.base.R
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * The selfie capture's coordinator is built with the screen's parameters (app.fentavik.di.SceneViewModelFactory):
 * 0, the scope it runs on, the screen's; 1, its scene view (the scene surface, as on the remote liveness screen);
 * 2 and 3, the screen itself as the capture's ResultCallback<String> and CaptureHandler. The plain screen's layout
 * holds no scene (a SceneView is inflated through hidden names), so 1 is null and the coordinator is not built (README).
 */
class CaptureSessionProvider(private val activity: FaceCaptureActivity) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder =
        parametersOf(activity.lifecycleScope, activity.findViewById<SceneView>(R.id.sceneSurface), activity, activity)
}
