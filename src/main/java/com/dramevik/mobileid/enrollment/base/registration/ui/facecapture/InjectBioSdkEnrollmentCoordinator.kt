/*
 * Supplies a BioSdkEnrollmentCoordinator from Koin on demand, passing the stored
 * CaptureSessionProvider as the lookup's injection parameters.
 */
package com.dramevik.mobileid.enrollment.base.registration.ui.facecapture

import android.content.ComponentCallbacks
import face.BioSdkEnrollmentCoordinator
import org.koin.android.ext.android.getKoinScope

/**
 * Resolves [BioSdkEnrollmentCoordinator] from the Koin container.
 */
class InjectBioSdkEnrollmentCoordinator(
    private val callbacks: ComponentCallbacks,
    private val parameters: CaptureSessionProvider
) : () -> BioSdkEnrollmentCoordinator {

    /**
     * Every call passes the same stored parameters object, and the qualifier stays null.
     */
    override fun invoke(): BioSdkEnrollmentCoordinator =
        callbacks.getKoinScope().get(BioSdkEnrollmentCoordinator::class, null, parameters)
}
