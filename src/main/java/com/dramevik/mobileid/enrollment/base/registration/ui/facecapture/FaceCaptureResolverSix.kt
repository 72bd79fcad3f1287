package com.dramevik.mobileid.enrollment.base.registration.ui.facecapture

import android.content.ComponentCallbacks
import enrollment.EnrollmentNavigator2
import org.koin.android.ext.android.getKoinScope

/**
 * Resolves [EnrollmentNavigator2] from the Koin container.
 */
class FaceCaptureResolverSix(
    private val callbacks: ComponentCallbacks,
    private val parameters: CaptureControllerProvider
) : () -> EnrollmentNavigator2 {

    /**
     * Unlike the parameterless resolvers, this forwards the stored provider as the third argument,
     * fixed at construction for every call.
     */
    override fun invoke(): EnrollmentNavigator2 =
        callbacks.getKoinScope().get(EnrollmentNavigator2::class, null, parameters)
}
