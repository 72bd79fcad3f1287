/*
 * Resolves an EnrollmentResultAnalytics from the callbacks' Koin scope only when called, not when
 * the resolver is built.
 */
package com.dramevik.mobileid.enrollment.base.registration.ui.facecapture

import android.content.ComponentCallbacks
import registration.EnrollmentResultAnalytics
import org.koin.android.ext.android.getKoinScope

/**
 * Resolves [EnrollmentResultAnalytics] from the Koin container.
 */
class InjectEnrollmentResultAnalytics(private val callbacks: ComponentCallbacks) : () -> EnrollmentResultAnalytics {

    /**
     * Supplies neither a qualifier nor parameters.
     */
    override fun invoke(): EnrollmentResultAnalytics = callbacks.getKoinScope().get(EnrollmentResultAnalytics::class, null, null)
}
