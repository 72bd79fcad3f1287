/*
 * Resolves an EnrollmentNavigator from Koin when invoked, forwarding the held
 * CaptureControllerProvider as the lookup's parameters.
 */
package com.dramevik.mobileid.enrollment.base.registration.ui.facecapture

import android.content.ComponentCallbacks
import enrollment.EnrollmentNavigator
import org.koin.android.ext.android.getKoinScope

/**
 * Resolves [EnrollmentNavigator] from the Koin container.
 */
class InjectFaceCaptureNavigator(
    private val callbacks: ComponentCallbacks,
    private val parameters: CaptureControllerProvider
) : () -> EnrollmentNavigator {

    /**
     * With no qualifier, the unqualified EnrollmentNavigator definition receives these parameters.
     */
    override fun invoke(): EnrollmentNavigator =
        callbacks.getKoinScope().get(EnrollmentNavigator::class, null, parameters)
}
