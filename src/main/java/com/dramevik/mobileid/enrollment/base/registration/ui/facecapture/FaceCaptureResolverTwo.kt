package com.dramevik.mobileid.enrollment.base.registration.ui.facecapture

import android.content.ComponentCallbacks
import face.BioSdkEnrollmentCoordinator
import yp.a_2

/**
 * Resolves [BioSdkEnrollmentCoordinator] from the Koin container.
 */
class FaceCaptureResolverTwo(
    private val callbacks: ComponentCallbacks,
    private val parameters: CaptureSessionProvider
) : () -> BioSdkEnrollmentCoordinator {

    /**
     * The stored parameters are passed as the third argument on each call, so every resolution
     * receives the same provider instance given at construction.
     */
    override fun invoke(): BioSdkEnrollmentCoordinator =
        a_2.a(callbacks).o(BioSdkEnrollmentCoordinator::class, null, parameters)
}
