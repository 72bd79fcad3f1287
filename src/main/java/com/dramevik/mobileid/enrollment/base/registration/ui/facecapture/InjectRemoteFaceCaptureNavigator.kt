/*
 * Lazily resolves an EnrollmentNavigator from the component's Koin scope on every invoke. The
 * parameters object is handed to Koin as the parameter definition, so the navigator is built with
 * whatever holder it produces.
 */
package com.dramevik.mobileid.enrollment.base.registration.ui.facecapture

import android.content.ComponentCallbacks
import enrollment.EnrollmentNavigator
import org.koin.android.ext.android.getKoinScope

class InjectRemoteFaceCaptureNavigator(
    private val callbacks: ComponentCallbacks,
    private val parameters: NavigatorParamsProvider
) : () -> EnrollmentNavigator {
    override fun invoke(): EnrollmentNavigator {
        return callbacks.getKoinScope().get(EnrollmentNavigator::class, null, parameters)
    }

}
