package com.dramevik.mobileid.enrollment.base.registration.ui.facecapture

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/** The face capture screen's navigator is built with the screen as its context (enrollment.di.ContextServiceFactory). */
class CaptureControllerProvider(private val activity: FaceCaptureActivity) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = parametersOf(activity)
}
