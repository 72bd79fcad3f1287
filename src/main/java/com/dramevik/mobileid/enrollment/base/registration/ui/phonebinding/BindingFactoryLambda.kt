package com.dramevik.mobileid.enrollment.base.registration.ui.phonebinding

import util.ActivityContextUtil

class BindingFactoryLambda(private val activity: ConfirmPhoneNumberActivity) : () -> Any? {
    override fun invoke(): Any? {
        return ActivityContextUtil.forActivity(activity)
    }
}
