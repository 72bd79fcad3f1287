/*
 * Builds Koin injection parameters holding the confirm activity each time it is invoked.
 */
package com.dramevik.mobileid.enrollment.base.registration.ui.phonebinding

import org.koin.core.parameter.parametersOf

class BindingFactoryLambda(private val activity: ConfirmPhoneNumberActivity) : () -> Any? {
    override fun invoke(): Any? {
        return parametersOf(activity)
    }
}
