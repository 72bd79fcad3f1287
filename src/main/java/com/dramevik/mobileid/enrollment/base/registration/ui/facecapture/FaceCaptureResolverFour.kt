package com.dramevik.mobileid.enrollment.base.registration.ui.facecapture

import android.content.ComponentCallbacks
import registration.EnrollmentResultReporter
import yp.a_2

/**
 * Resolves [EnrollmentResultReporter] from the Koin container.
 */
class FaceCaptureResolverFour(private val callbacks: ComponentCallbacks) : () -> EnrollmentResultReporter {

    /**
     * Both null arguments mean no qualifier and no parameters; the callbacks are the only input to
     * the lookup.
     */
    override fun invoke(): EnrollmentResultReporter = a_2.a(callbacks).o(EnrollmentResultReporter::class, null, null)
}
