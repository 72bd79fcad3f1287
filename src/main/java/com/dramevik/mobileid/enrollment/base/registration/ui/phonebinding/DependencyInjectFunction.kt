package com.dramevik.mobileid.enrollment.base.registration.ui.phonebinding

import android.content.ComponentCallbacks
import enrollment.EnrollmentNavigator
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder

/**
 * Lazy Koin lookup of the enrollment navigator for [ConfirmPhoneNumberActivity], built with the
 * parameters that [parameters] gives (BindingFactoryLambda: the activity).
 */
class DependencyInjectFunction(
    private val callbacks: ComponentCallbacks,
    private val parameters: () -> Any?,
) : () -> EnrollmentNavigator {
    override fun invoke(): EnrollmentNavigator =
        callbacks.getKoinScope().get(EnrollmentNavigator::class, null) { parameters() as ParametersHolder }
}
