/*
 * Provides an EnrollmentStarter on demand from the Koin scope reached through the held
 * ComponentCallbacks.
 */
package com.dramevik.mobileid.enrollment.base.registration.ui.facecapture

import android.content.ComponentCallbacks
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentStarter
import org.koin.android.ext.android.getKoinScope

/**
 * Resolves [EnrollmentStarter] from the Koin container.
 */
class InjectEnrollmentStarter(private val callbacks: ComponentCallbacks) : () -> EnrollmentStarter {

    /**
     * Each call does a fresh lookup, and Koin throws if the definition is missing.
     */
    override fun invoke(): EnrollmentStarter = callbacks.getKoinScope().get(EnrollmentStarter::class, null, null)
}
