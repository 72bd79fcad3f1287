package com.dramevik.mobileid.enrollment.base.registration.ui.emailinfo

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * The Koin parameters of the e-mail form's view model: the activity itself, which ActivityEnrollmentFactory takes as
 * parameter zero (the navigator's context).
 */
class EnterEmailViewModelParameters(private val activity: EnterEmailActivity) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = parametersOf(activity)
}
