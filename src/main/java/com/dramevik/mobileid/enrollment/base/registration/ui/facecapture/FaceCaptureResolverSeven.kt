package com.dramevik.mobileid.enrollment.base.registration.ui.facecapture

import android.content.ComponentCallbacks
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentStarter
import yp.a_2

/**
 * Resolves [EnrollmentStarter] from the Koin container.
 */
class FaceCaptureResolverSeven(private val callbacks: ComponentCallbacks) : () -> EnrollmentStarter {

    /**
     * Every call performs a fresh lookup with null qualifier and parameters; this class stores
     * nothing besides the callbacks.
     */
    override fun invoke(): EnrollmentStarter = a_2.a(callbacks).o(EnrollmentStarter::class, null, null)
}
