/*
 * Builds the positional Koin parameters for the presenter: first the binding's scene view, then
 * the activity itself.
 */
package com.dramevik.mobileid.enrollment.base.registration.ui.facecapture

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class ParamsProvider(private val activity: RemoteFaceCaptureActivity) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        // Throws IllegalArgumentException while the activity has no binding, so this must only run
        // after the view is bound.
        val binding = requireNotNull(activity.binding)
        return parametersOf(binding.sceneView, activity)
    }

}
