package com.dramevik.mobileid.enrollment.base.registration.ui.facecapture

import android.content.ComponentCallbacks
import enrollment.EnrollmentNavigator2
import org.koin.android.ext.android.getKoinScope

class InjectFirstDependency(
    private val callbacks: ComponentCallbacks,
    private val parameters: NavigatorParamsProvider
) : () -> EnrollmentNavigator2 {
    override fun invoke(): EnrollmentNavigator2 {
        return callbacks.getKoinScope().get(EnrollmentNavigator2::class, null, parameters)
    }

}
