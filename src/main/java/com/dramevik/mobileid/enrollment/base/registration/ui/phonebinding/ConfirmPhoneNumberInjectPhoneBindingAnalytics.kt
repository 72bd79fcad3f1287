package com.dramevik.mobileid.enrollment.base.registration.ui.phonebinding

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import registration.PhoneBindingAnalytics

// Lazy Koin lookup of PhoneBindingAnalytics from the scope of the given callbacks.
class ConfirmPhoneNumberInjectPhoneBindingAnalytics(val callbacks: ComponentCallbacks) : Lambda<Any>(0),
    () -> Any {
    /**
     * The lookup happens only when invoked, so PhoneBindingAnalytics need not be registered when this
     * object is created.
     */
    override fun invoke(): Any {
        // Without a qualifier, only the default unnamed definition matches; no parameters are
        // passed.
        return callbacks.getKoinScope()
            .get(PhoneBindingAnalytics::class, null, null)
    }
}
